package com.microblink.blinkid.entities.recognizers.blinkid.generic;

/**
 * This enumeration represents the recognition mode
 */
public enum RecognitionMode {
    /**
     * None has ordinal 0. Reordering the constants changes every ordinal().
     */
    None,

    MrzId,

    MrzVisa,

    MrzPassport,

    PhotoId,

    FullRecognition,

    BarcodeId
}
