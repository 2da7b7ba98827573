package com.microblink.blinkid.secured;

import com.microblink.blinkid.entities.recognizers.RecognizerBundle;

/**
 * Stand-in for the ID-scanning SDK's NoOpImageUploader (no registry serves the SDK): it accepts registrations and
 * sends nothing.
 * <p>
 * The uploader when image upload is not allowed: registrations are accepted and nothing is uploaded.
 */
public final class NoOpImageUploader implements ImageUploader {

    @Override
    public void register(RecognizerBundle bundle) {
        // image upload is not allowed: nothing to do
    }
}
