/*
 * Wraps a bitmap that may be null; ImageProcessor.isValid checks both the holder and this field.
 */
package de.valvidex.core.data;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public class BitmapHolder {
    public Bitmap bitmap;

    public BitmapHolder(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
