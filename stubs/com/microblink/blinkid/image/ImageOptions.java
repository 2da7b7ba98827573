package com.microblink.blinkid.image;

import android.os.Parcelable;

/**
 * Stand-in for the ID-scanning SDK's ImageOptions (no registry serves the SDK): an interface only; the recognition
 * engine is not rebuilt, so nothing calls it.
 * <p>
 * Receives the images the recognition process hands out (such as the frames of a recognized document). It travels
 * with the overlay settings, so it is parcelable.
 */
public interface ImageOptions extends Parcelable {

    void onImageAvailable(Image image);
}
