package com.microblink.blinkid.recognition;

/**
 * Stand-in for the ID-scanning SDK's Right (no registry serves the SDK): the rights that the app's code names.
 * <p>
 * What a licence can allow beyond plain recognition.
 */
public enum Right {
    /** upload of the scanned images for verification */
    ALLOW_IMAGE_UPLOAD,
    /** removal of the production overlay's branding */
    ALLOW_REMOVE_PRODUCTION_OVERLAY
}
