/*
 * Receives native notifications that a dewarped image is ready and relays them to a Resettable
 * listener, which readFromParcel sets when the recognizer is rebuilt.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import androidx.annotation.Keep;

import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;

final class NativeDewarpedImageCallback {
    public final Resettable listener;

    public NativeDewarpedImageCallback(Resettable listener) {
        this.listener = listener;
    }

    /**
     * With a listener set, the native context is wrapped as an Image, the listener is reset, and
     * then the image is disposed before returning. With no listener, no Image is built at all.
     */
    @Keep
    public void onImageAvailable(long imageContext) {
        if (listener != null) {
            Image image = ImageBuilder.buildImageFromNativeContext(imageContext, false, null);
            listener.reset();
            image.dispose();
        }
    }
}
