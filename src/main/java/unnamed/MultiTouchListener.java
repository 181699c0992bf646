/*
 * Moves and scales the view it is set on. One finger adds its raw screen movement to the
 * translation. A second finger records the start span and scale, and two-finger moves scale
 * relative to them. Returning true for every event keeps the rest of the gesture coming.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Drags (one finger) and pinch-zooms (two fingers) the view it is set on. */
public final class MultiTouchListener implements View.OnTouchListener {
    public float lastX;
    public float lastY;
    public boolean dragging;
    public float startSpan;
    public float startScale;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                this.dragging = false;
                this.startSpan = span(view, event);
                this.startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    // Skipped when both fingers started at one point, which would divide by zero.
                    if (this.startSpan > 0f) {
                        float scale = this.startScale * span(view, event) / this.startSpan;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                    break;
                }
                // dragging is false on the first one-finger move after a pinch, so that move only
                // records the position instead of jumping the view.
                if (this.dragging) {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - this.lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - this.lastY);
                }
                // fall through: the finger's place is where the next move starts
            case MotionEvent.ACTION_DOWN:
                this.dragging = true;
                this.lastX = event.getRawX();
                this.lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                this.dragging = false;
                break;
        }
        return true;
    }

    /** The distance of the first two fingers on the screen. */
    private static float span(View view, MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        // Local distances shrink as the view grows, so multiplying by the scale gives screen
        // distance. At scale 2, fingers 100 screen pixels apart differ by 50 in getX and give span
        // 100.
        return (float) Math.hypot(dx, dy) * view.getScaleX();
    }
}
