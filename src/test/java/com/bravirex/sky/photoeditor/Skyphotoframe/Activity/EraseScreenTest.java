/*
 * Drives the erase screen with clicks and synthetic touch streams, then checks the bitmap that
 * Save leaves in the launcher's editBitmap or the drawing view's own picture. Each test gets a
 * fresh screen from Start.openEraseScreen on a PNG in a temporary folder. The coordinates below
 * assume a 320x240 view picture, with red over x 0..159 and blue over x 160..319. The default
 * offset of 200 moves a touch at y 320 to row 120.
 */
package com.bravirex.sky.photoeditor.Skyphotoframe.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bravirex.sky.photoeditor.Skyphotoframe.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** The erase screen, opened from the launcher on a 160x120 picture: left half red, right half blue. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraseScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    ActivityController<Skyphotoeditor_EraseActivity> controller;
    Skyphotoeditor_EraseActivity screen;

    @Before
    public void open() throws Exception {
        Bitmap picture = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        for (int x = 80; x < 160; x++) {
            for (int y = 0; y < 120; y++) {
                picture.setPixel(x, y, Color.BLUE);
            }
        }
        File file = folder.newFile("picture.png");
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        controller = Start.openEraseScreen(file);
        screen = controller.get();
    }

    @After
    public void noFill() {
        // InterstitialAd.fill is static, so resetting it keeps one test's setting from reaching
        // the next.
        InterstitialAd.fill = false;
    }

    void click(int id) {
        screen.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted before the assertions read the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger stroke on the drawing view from (x0, y0) to (x1, y1), in the view's pixels. */
    void stroke(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** The picture as Save hands it back. */
    Bitmap saved() {
        click(R.id.iv_save);
        // Save must finish the screen; editBitmap then holds what it handed back.
        assertTrue(screen.isFinishing());
        return Skyphotoeditor_ImageEditActivity.editBitmap;
    }

    /** Clicks Undo or Redo and waits until its progress dialog is gone. */
    void undoOrRedo(int id) throws InterruptedException {
        click(id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Waits at most 100 rounds of 20 ms, two seconds in all, for the dialog to close, idling
        // the looper each round so its dismissal can run.
        for (int i = 0; i < 100 && dialog.isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(dialog.isShowing());
    }

    @Test
    public void opensFittedWithTheStartValues() {
        Bitmap shown = screen.drawingView.getFinalBitmap();
        assertEquals(screen.mainLayout.getWidth(), shown.getWidth());
        // A 160x120 picture keeps its 4:3 ratio when fitted to the layout's width, so its height
        // is width*3/4 and must fit the layout's height.
        assertEquals(shown.getWidth() * 3 / 4, shown.getHeight());
        assertTrue(shown.getHeight() <= screen.mainLayout.getHeight());
        assertEquals(200, screen.drawingView.getOffset());
        assertEquals(28, screen.drawingView.radius);
        assertEquals(30, screen.drawingView.threshold);
        assertEquals(500, screen.offsetSeekBar.getProgress());
    }

    @Test
    public void manualClearsACircleAboveTheFinger() {
        click(R.id.iv_Manual);
        // Offset 200 puts this line at row 120, from x 60 to x 100. With radius 28, (100,145) lies
        // 25 below the end and is cleared, while (60,160) and (20,120) lie 40 away and stay red.
        stroke(screen.drawingView, 60, 320, 100, 320);
        Bitmap result = saved();
        assertEquals(0, Color.alpha(result.getPixel(60, 120)));
        assertEquals(0, Color.alpha(result.getPixel(100, 145)));
        assertEquals(Color.RED, result.getPixel(60, 160));
        assertEquals(Color.RED, result.getPixel(20, 120));
    }

    @Test
    public void autoClearsTheTouchedColoursRegion() {
        click(R.id.iv_Auto);
        assertEquals(View.VISIBLE, screen.thresholdLayout.getVisibility());
        // The tap lands on (10,10) in the red half; threshold 30 clears the red region but stops
        // at blue.
        stroke(screen.drawingView, 10, 210, 10, 210);
        Bitmap result = saved();
        assertEquals(0, Color.alpha(result.getPixel(150, 230)));
        assertEquals(Color.BLUE, result.getPixel(170, 5));
        assertEquals(Color.BLUE, result.getPixel(319, 239));
    }

    @Test
    public void restorePaintsTheOriginalBack() {
        click(R.id.iv_Manual);
        // The dot at (60,120) is erased first; the guide still shows red there because it displays
        // the untouched original.
        stroke(screen.drawingView, 60, 320, 60, 320);
        click(R.id.iv_Restore);
        assertEquals(View.VISIBLE, screen.restoreLayerView.getVisibility());
        Bitmap guide = ((BitmapDrawable) screen.restoreLayerView.getDrawable()).getBitmap();
        assertEquals(Color.RED, guide.getPixel(60, 120));
        // The same dot in restore mode paints the original's red back into the edited picture.
        stroke(screen.drawingView, 60, 320, 60, 320);
        click(R.id.iv_Manual);
        assertEquals(View.GONE, screen.restoreLayerView.getVisibility());
        assertEquals(Color.RED, saved().getPixel(60, 120));
    }

    @Test
    public void zoomDragsAndPinchesTheLayout() {
        click(R.id.iv_Zoom);
        assertFalse(screen.drawingView.drawingEnabled);
        long t = SystemClock.uptimeMillis();
        View layout = screen.mainLayout;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // Moving from (100,100) to (130,90) adds 30 and -10 to the translation.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 130, 90, 0));
        assertEquals(30f, layout.getTranslationX(), 0.01f);
        assertEquals(-10f, layout.getTranslationY(), 0.01f);
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = 100; at[1].x = 150;
        // The two pointers are 50 apart at scale 1, giving a start span of 50. Moving the second
        // one to x 200 makes the span 100, so the scale becomes 1 × 100 / 50 = 2.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        at[1].x = 200;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        assertEquals(2f, layout.getScaleX(), 0.01f);
        // Zoom mode disables drawing, so this tap leaves (60,120) red.
        stroke(screen.drawingView, 60, 320, 60, 320);
        assertEquals(Color.RED, saved().getPixel(60, 120));
    }

    @Test
    public void undoAndRedoTakeBackAndReapplyOneStroke() throws Exception {
        click(R.id.iv_Manual);
        Bitmap before = screen.drawingView.getFinalBitmap();
        // Undo with no history must leave the picture unchanged.
        undoOrRedo(R.id.iv_Undo);
        assertTrue(before.sameAs(screen.drawingView.getFinalBitmap()));
        stroke(screen.drawingView, 60, 320, 60, 320);
        stroke(screen.drawingView, 250, 320, 250, 320);
        // One undo brings back the blue under the second dot only, since each stroke is its own
        // step.
        undoOrRedo(R.id.iv_Undo);
        assertEquals(Color.BLUE, screen.drawingView.getFinalBitmap().getPixel(250, 120));
        undoOrRedo(R.id.iv_Redo);
        // The second Redo finds the redo stack empty and changes nothing, so both dots end up
        // erased.
        undoOrRedo(R.id.iv_Redo);
        Bitmap result = saved();
        assertEquals(0, Color.alpha(result.getPixel(60, 120)));
        assertEquals(0, Color.alpha(result.getPixel(250, 120)));
    }

    @Test
    public void seekBarsSetTheNextStroke() {
        click(R.id.iv_Manual);
        screen.radiusSeekBar.setProgress(0);
        // The assertions expect offset progress 300 to leave no offset, since the cleared pixel
        // lies right under the finger. They expect radius progress 0 to give a brush that misses a
        // pixel 15 below.
        screen.offsetSeekBar.setProgress(300);
        stroke(screen.drawingView, 60, 120, 60, 120);
        Bitmap manual = screen.drawingView.getFinalBitmap();
        assertEquals(0, Color.alpha(manual.getPixel(60, 120)));
        assertEquals(Color.RED, manual.getPixel(60, 135));
        click(R.id.iv_Auto);
        // Red and blue differ by 255 in two channels, so clearing (10,10) from a tap on blue needs
        // a threshold of at least 255.
        screen.thresholdSeekBar.setProgress(245);
        stroke(screen.drawingView, 200, 10, 200, 10);
        assertEquals(0, Color.alpha(saved().getPixel(10, 10)));
    }

    @Test
    public void backLeavesThePictureAsItWas() {
        Bitmap before = Skyphotoeditor_ImageEditActivity.editBitmap;
        click(R.id.iv_Manual);
        stroke(screen.drawingView, 60, 320, 60, 320);
        click(R.id.iv_Back);
        assertTrue(screen.isFinishing());
        // Back must leave editBitmap as the very same instance, without the stroke.
        assertSame(before, Skyphotoeditor_ImageEditActivity.editBitmap);
    }

    @Test
    public void adsFailToLoadUnlessATestFillsThem() {
        assertNull(screen.saveAd);
        assertNull(screen.zoomAd);
        InterstitialAd.fill = true;
        click(R.id.iv_Zoom);
        assertNotNull(screen.zoomAd);
        InterstitialAd zoomAd = screen.zoomAd;
        // A second Zoom shows the loaded ad once and drops the reference.
        click(R.id.iv_Zoom);
        assertEquals(1, zoomAd.shown);
        assertNull(screen.zoomAd);
        // Pausing and resuming must load a save ad now that fill is on.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd saveAd = screen.saveAd;
        click(R.id.iv_save);
        assertEquals(1, saveAd.shown);
    }
}
