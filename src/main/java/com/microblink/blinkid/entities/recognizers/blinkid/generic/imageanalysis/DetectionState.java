/*
 * Detection outcomes for image checks; native integers select these by position.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.imageanalysis;

public enum DetectionState {
    NotAvailable,
    NotDetected,
    Detected,
    ;
}
