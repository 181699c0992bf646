/*
 * Checks the launcher on its own through Start.launch. A readable picture must be decoded into
 * editBitmap and handed to the erase screen, and a file that does not decode must be refused with
 * a toast. Pictures are written into a temporary folder that JUnit removes after each test.
 */
package com.bravirex.sky.photoeditor.Skyphotoframe.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void opensThePictureOnTheEraseScreenAndShowsTheResult() throws Exception {
        File file = folder.newFile("p.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // A blank 30x20 PNG is enough, since only the decoded width and the hand-off are
            // checked.
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityController<Skyphotoeditor_ImageEditActivity> start = Start.launch(file);
        assertEquals(30, Skyphotoeditor_ImageEditActivity.editBitmap.getWidth());
        Intent next = shadowOf(start.get()).getNextStartedActivity();
        assertEquals(Skyphotoeditor_EraseActivity.class.getName(), next.getComponent().getClassName());
        // After editBitmap is replaced, pause and resume must show the new bitmap, because
        // onResume reads the static field each time.
        Skyphotoeditor_ImageEditActivity.editBitmap = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
        start.pause().resume();
        assertSame(Skyphotoeditor_ImageEditActivity.editBitmap,
                ((BitmapDrawable) start.get().imageView.getDrawable()).getBitmap());
    }

    @Test
    public void aFileThatIsNoPictureIsRefused() throws Exception {
        File file = folder.newFile("notes.txt");
        // Text bytes make BitmapFactory return null, which the launcher must treat as unreadable.
        Files.writeString(file.toPath(), "no picture");
        Skyphotoeditor_ImageEditActivity start = Start.launch(file).get();
        assertEquals("This picture cannot be read", ShadowToast.getTextOfLatestToast());
        assertTrue(start.isFinishing());
        // A refused picture must start no erase screen.
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
