package com.microblink.blinkid.secured;

import com.microblink.blinkid.entities.recognizers.RecognizerBundle;

/**
 * Stand-in for the ID-scanning SDK's ImageUploader (no registry serves the SDK): an interface only.
 * <p>
 * Takes the recognizers whose scanned images are to be uploaded for verification.
 */
public interface ImageUploader {

    void register(RecognizerBundle bundle);
}
