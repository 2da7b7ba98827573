package com.microblink.blinkid.image;

import android.os.Parcelable;

/**
 * Stand-in for the ID-scanning SDK's ImageSource (no registry serves the SDK): an interface only; the recognition
 * engine is not rebuilt, so nothing calls it.
 * <p>
 * Receives the camera frames the recognition runs on, with whether the camera was focused and how good the frame
 * is. It travels with the overlay settings, so it is parcelable.
 */
public interface ImageSource extends Parcelable {

    void onFrameAvailable(Image frame, boolean isFocused, double frameQuality);
}
