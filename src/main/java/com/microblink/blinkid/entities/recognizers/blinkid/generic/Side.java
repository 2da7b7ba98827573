package com.microblink.blinkid.entities.recognizers.blinkid.generic;

/**
 * This enumeration represents the side of the document
 */
public enum Side {
    /** Document front side */
    Front,

    /** Document back side */
    Back
}
