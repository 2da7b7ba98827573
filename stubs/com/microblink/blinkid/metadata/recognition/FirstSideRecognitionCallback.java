package com.microblink.blinkid.metadata.recognition;

/**
 * Stand-in for the ID-scanning SDK's FirstSideRecognitionCallback (no registry serves the SDK): an interface only.
 * <p>
 * Told when the first side of a two-sided document has been recognized.
 */
public interface FirstSideRecognitionCallback {
    void onFirstSideRecognized();
}
