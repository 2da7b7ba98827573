package com.microblink.blinkid.fragment.overlay.blinkid.legacy.documentverification;

/**
 * Stand-in for the ID-scanning SDK's DocumentVerificationTextKey (no registry serves the SDK): the keys that the app's
 * code names.
 * <p>
 * The texts of the document verification overlay, by which DocumentVerificationTexts holds them.
 */
public enum DocumentVerificationTextKey {
    FRONT_SIDE_INSTRUCTIONS,
    BACK_SIDE_INSTRUCTIONS,
    FRONT_SIDE_SPLASH,
    BACK_SIDE_SPLASH,
    NOT_MATCHING_SIDES_TITLE,
    NOT_MATCHING_SIDES_MESSAGE,
    DATA_MISMATCH_TITLE,
    DATA_MISMATCH_MESSAGE,
    UNSUPPORTED_DOC_TITLE,
    UNSUPPORTED_DOC_MESSAGE,
    RECOGNITION_TIMEOUT_TITLE,
    RECOGNITION_TIMEOUT_MESSAGE,
    RETRY_BUTTON,
    GLARE_MESSAGE
}
