package com.microblink.blinkid.recognition;

/**
 * Stand-in for the ID-scanning SDK's RecognitionStatus (no registry serves the SDK): the values that the app's code
 * names.
 * <p>
 * The outcome of recognizing one camera frame.
 */
public enum RecognitionStatus {
    /** nothing was recognized */
    UNSUCCESSFUL,
    /** the recognizers have a result */
    SUCCESSFUL,
    /** some recognizers have a result, others not */
    PARTIAL,
    /** one stage (such as the first side of a document) was recognized; scanning goes on */
    STAGE_SUCCESSFUL
}
