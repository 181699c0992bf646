/*
 * Resizes a bitmap, with filtering, to the largest size inside a box that keeps its aspect ratio.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapScaler {
    /** The bitmap scaled to the largest size that fits width x height, keeping its aspect ratio. */
    public static Bitmap scaleToFit(Bitmap bitmap, int width, int height) {
        float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        // Example: 160x120 into 320x400 gives scale 2 and a 320x240 result; neither side drops
        // below 1.
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }
}
