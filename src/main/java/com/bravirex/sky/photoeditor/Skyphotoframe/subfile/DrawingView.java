/*
 * Holds two copies of the given picture, an unchanged original and a mutable current, and edits
 * current in place from touch events. A down snapshots current onto undoSteps and then clears,
 * restores or flood-erases; moves extend the line from the last point. Undo and redo trade current
 * for the top of the opposite stack. setImageBitmap must come first: touches are ignored while
 * current is null, and restore and mode 5 read original.
 */
package com.bravirex.sky.photoeditor.Skyphotoframe.subfile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayDeque;

/**
 * The picture being erased. Modes: 0 no editing (touches go to the parent), 1 manual erase, 2 auto
 * erase of the touched colour's connected region, 4 restore of the original, 5 the restore layer
 * that shows the original beneath the edited picture. The edited point lies offset pixels above
 * the finger. Each finished stroke is one undo step.
 */
public class DrawingView extends AppCompatImageView {
    /** The original picture that the last edited view was given; the restore layer shows it. */
    public static Bitmap original;
    public Bitmap current;
    public int mode;
    public int offset;
    public int radius = 10;
    public int threshold = 10;
    public boolean drawingEnabled;
    public float lastX;
    public float lastY;
    /**
     * Pictures from before each stroke, newest on top; redoSteps holds the pictures that undo
     * replaced.
     */
    public final ArrayDeque<Bitmap> undoSteps = new ArrayDeque<>();
    public final ArrayDeque<Bitmap> redoSteps = new ArrayDeque<>();

    public DrawingView(Context context) {
        super(context);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // Immutable restore source; current is a separate mutable copy, so edits never reach
        // original or the passed bitmap.
        original = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        this.current = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        this.undoSteps.clear();
        this.redoSteps.clear();
        super.setImageBitmap(this.current);
    }

    public void setDrawingEnabled(boolean enabled) {
        this.drawingEnabled = enabled;
    }

    public void setMODE(int mode) {
        this.mode = mode;
        if (mode == 5) {
            // The guide is the original, half transparent.
            super.setImageBitmap(original);
            setImageAlpha(128);
        }
    }

    public int getOffset() {
        return this.offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void undo() {
        step(this.undoSteps, this.redoSteps);
    }

    public void redo() {
        step(this.redoSteps, this.undoSteps);
    }

    private void step(ArrayDeque<Bitmap> from, ArrayDeque<Bitmap> to) {
        if (from.isEmpty()) {
            return;
        }
        // The shown picture moves to the other stack, so undo then redo returns to it; an empty
        // source stack changes nothing.
        to.push(this.current);
        this.current = from.pop();
        super.setImageBitmap(this.current);
    }

    /** The edited picture, erased pixels transparent. */
    public Bitmap getFinalBitmap() {
        return this.current.copy(Bitmap.Config.ARGB_8888, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false in any mode but 1, 2 and 4, or with drawing disabled, leaves the gesture
        // to the parent.
        if (!this.drawingEnabled || this.current == null || (this.mode != 1 && this.mode != 2 && this.mode != 4)) {
            return false;
        }
        float x = event.getX();
        // With offset 200, a finger at y 320 edits row 120, so the edited point stays visible
        // above the finger.
        float y = event.getY() - this.offset;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // One snapshot per down makes a whole stroke one undo step, however many moves it
                // has; a new stroke also discards the redo history.
                this.undoSteps.push(this.current.copy(Bitmap.Config.ARGB_8888, true));
                this.redoSteps.clear();
                if (this.mode == 2) {
                    eraseRegion((int) x, (int) y);
                } else {
                    // A line from the point to itself leaves a round dot, so a tap without moves
                    // still edits.
                    stroke(x, y, x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.mode != 2) {
                    stroke(this.lastX, this.lastY, x, y);
                }
                break;
            default:
                break;
        }
        this.lastX = x;
        this.lastY = y;
        invalidate();
        return true;
    }

    /** Clears (mode 1) or paints the original back (mode 4) along a line as wide as the circle. */
    private void stroke(float x0, float y0, float x1, float y1) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is as wide as the circle's diameter and has round caps, so every point within
        // radius of the line changes. With radius 28, a point 25 pixels below an end changes but
        // one 40 pixels away does not.
        paint.setStrokeWidth(this.radius * 2f);
        if (this.mode == 4) {
            // current and original have the same size, so the unscaled shader lines original up
            // pixel for pixel, and SRC copies it back with its alpha.
            paint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        } else {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        new Canvas(this.current).drawLine(x0, y0, x1, y1, paint);
    }

    /** Clears the pixels connected to (x, y) whose colour lies within the threshold of its own. */
    private void eraseRegion(int x, int y) {
        int w = this.current.getWidth();
        int h = this.current.getHeight();
        if (x < 0 || y < 0 || x >= w || y >= h) {
            return;
        }
        int[] pixels = new int[w * h];
        this.current.getPixels(pixels, 0, w, 0, 0, w, h);
        int seed = pixels[y * w + x];
        // A transparent seed is skipped. Pixels are cleared before they are pushed, and only
        // non-transparent ones qualify, so none is pushed twice and w*h stack slots suffice.
        if (Color.alpha(seed) == 0) {
            return;
        }
        int[] stack = new int[w * h];
        int size = 0;
        stack[size++] = y * w + x;
        pixels[y * w + x] = Color.TRANSPARENT;
        while (size > 0) {
            int p = stack[--size];
            int px = p % w;
            // Left and right neighbours are refused at the row edges so the index cannot wrap to
            // another row; up and down are range-checked below.
            int[] next = {px > 0 ? p - 1 : -1, px < w - 1 ? p + 1 : -1, p - w, p + w};
            for (int n : next) {
                if (n >= 0 && n < pixels.length && Color.alpha(pixels[n]) != 0 && near(pixels[n], seed)) {
                    pixels[n] = Color.TRANSPARENT;
                    stack[size++] = n;
                }
            }
        }
        this.current.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private boolean near(int a, int b) {
        // Each channel is compared with the seed, not with the neighbour, and alpha is ignored.
        // With threshold 30, (230,20,10) is near red (255,0,0) but (220,0,0) is not.
        return Math.abs(Color.red(a) - Color.red(b)) <= this.threshold
                && Math.abs(Color.green(a) - Color.green(b)) <= this.threshold
                && Math.abs(Color.blue(a) - Color.blue(b)) <= this.threshold;
    }
}
