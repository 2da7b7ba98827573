package com.microblink.blinkid.recognition;

import com.microblink.blinkid.view.NotSupportedReason;

/**
 * Stand-in for the ID-scanning SDK's RecognizerStatusException (no registry serves the SDK): an exception that carries
 * its reason.
 * <p>
 * Thrown (and handed to the camera error callback) when recognition cannot start for a reason the device or the
 * licence gives.
 */
public class RecognizerStatusException extends RuntimeException {

    public final NotSupportedReason errorCode;

    public RecognizerStatusException(NotSupportedReason errorCode) {
        super("Recognition is not supported: " + errorCode);
        this.errorCode = errorCode;
    }
}
