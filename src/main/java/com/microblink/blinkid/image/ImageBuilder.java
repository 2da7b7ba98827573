package com.microblink.blinkid.image;

import android.graphics.Bitmap;

import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * Builds an {@link Image} from an image that the native engine holds.
 */
public final class ImageBuilder {

    static {
        NativeLibraryLoader.load();
    }

    private ImageBuilder() {
    }

    /**
     * Copies the pixels of the native image at imageContext into a bitmap.
     */
    private static native Bitmap nativeConvertToBitmap(long imageContext);

    /**
     * The pixels are copied into the image at once, so the image keeps neither the native context nor its owner:
     * ownedByOwner (whether the owner's native memory holds the context) and owner (the result it belongs to, or
     * null) only have to keep the context alive during this call.
     *
     * @param imageContext the native image
     * @param ownedByOwner whether the context belongs to owner rather than standing alone
     * @param owner        the object that holds the context, or null
     * @return the image
     */
    public static Image buildImageFromNativeContext(long imageContext, boolean ownedByOwner, Object owner) {
        return new Image(nativeConvertToBitmap(imageContext));
    }
}
