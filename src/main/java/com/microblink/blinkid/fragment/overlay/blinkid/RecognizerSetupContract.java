package com.microblink.blinkid.fragment.overlay.blinkid;

/**
 * Marker for recognizer setup implementations.
 */
public interface RecognizerSetupContract {
}
