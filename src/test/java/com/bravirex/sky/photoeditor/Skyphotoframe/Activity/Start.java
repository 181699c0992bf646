/*
 * Starts the app the way a device would. launch builds the launcher on a file Uri, and
 * openEraseScreen takes the Intent that the launcher started and builds the erase screen from it.
 * Other tests reuse both helpers, and screenshot chains them on the files the system properties
 * name.
 */
package com.bravirex.sky.photoeditor.Skyphotoframe.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (README): runs the launcher on the picture file -Dpicture names, follows it
 * to the erase screen and writes a PNG of that screen to the file -Dshot names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /** The launcher started on the picture file. */
    public static ActivityController<Skyphotoeditor_ImageEditActivity> launch(File picture) {
        Intent intent = new Intent(Intent.ACTION_MAIN, Uri.fromFile(picture));
        // setup runs create, start and resume, so the launcher has already decoded the picture and
        // started its next screen when this returns.
        return Robolectric.buildActivity(Skyphotoeditor_ImageEditActivity.class, intent).setup();
    }

    /** The erase screen that the launcher opens on the picture file, laid out and drawn on. */
    public static ActivityController<Skyphotoeditor_EraseActivity> openEraseScreen(File picture) {
        Intent next = shadowOf(launch(picture).get()).getNextStartedActivity();
        // No started Intent means the launcher refused the file, and its toast text becomes the
        // error message.
        if (next == null) {
            throw new IllegalArgumentException(ShadowToast.getTextOfLatestToast());
        }
        ActivityController<Skyphotoeditor_EraseActivity> erase =
                Robolectric.buildActivity(Skyphotoeditor_EraseActivity.class, next).setup();
        // Idling runs the work the erase screen posted during setup before callers read it.
        shadowOf(Looper.getMainLooper()).idle();
        return erase;
    }

    @Test
    public void screenshot() throws Exception {
        View screen = openEraseScreen(new File(System.getProperty("picture"))).get().getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the shot covers the whole window.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (OutputStream out = new FileOutputStream(System.getProperty("shot"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
