package com.microblink.blinkid.fragment.overlay.blinkid.document;

/**
 * Keys of the strings shown by the document overlay.
 */
public enum DocumentMessageKey {
    /**
     * Adding a key needs a matching put in DocumentMessages and a DocumentMessageStrings field.
     */
    NOT_MATCHING_SIDES_TITLE,

    NOT_MATCHING_SIDES_MESSAGE,

    DATA_MISMATCH_TITLE,

    DATA_MISMATCH_MESSAGE,

    UNSUPPORTED_DOC_TITLE,

    UNSUPPORTED_DOC_MESSAGE,

    RECOGNITION_TIMEOUT_TITLE,

    RECOGNITION_TIMEOUT_MESSAGE,

    RETRY_BUTTON,
}
