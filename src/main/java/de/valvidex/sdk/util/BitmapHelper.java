/*
 * Scales a bitmap so its longer edge equals Config.SCREENSHOT_UPLOAD_LONGEST_EDGE_SIZE, keeps the
 * aspect ratio and applies filtering.
 */
package de.valvidex.sdk.util;

import android.graphics.Bitmap;

import de.valvidex.sdk.Config;

public class BitmapHelper {

    public static Bitmap calculateAndScaleBitmap(Bitmap bitmap) {
        int targetWidth, targetHeight;
        if (bitmap.getWidth() >= bitmap.getHeight()) {
            targetWidth = Config.SCREENSHOT_UPLOAD_LONGEST_EDGE_SIZE;
            // Square bitmaps take this branch. Integer division truncates: with a limit of 1000, a
            // 1920x1080 bitmap becomes 1000x562.
            targetHeight = (bitmap.getHeight() * Config.SCREENSHOT_UPLOAD_LONGEST_EDGE_SIZE) / bitmap.getWidth();
        } else {
            targetHeight = Config.SCREENSHOT_UPLOAD_LONGEST_EDGE_SIZE;
            targetWidth = (bitmap.getWidth() * Config.SCREENSHOT_UPLOAD_LONGEST_EDGE_SIZE) / bitmap.getHeight();
        }
        return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
    }

}
