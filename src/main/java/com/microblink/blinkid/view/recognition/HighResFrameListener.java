package com.microblink.blinkid.view.recognition;

import com.microblink.blinkid.image.highres.HighResImage;

/**
 * Told when the full-resolution frame that the view was asked to capture has arrived.
 */
public interface HighResFrameListener {
    void onHighResFrameAvailable(HighResImage highResImage);
}
