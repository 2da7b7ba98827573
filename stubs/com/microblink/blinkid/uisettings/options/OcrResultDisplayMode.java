package com.microblink.blinkid.uisettings.options;

/**
 * Stand-in for the ID-scanning SDK's OcrResultDisplayMode (no registry serves the SDK): the values that the app's code
 * names.
 * <p>
 * How the overlay shows the characters the OCR reads while scanning.
 */
public enum OcrResultDisplayMode {
    /** dots that fly to the read characters */
    ANIMATED_DOTS,
    /** the read characters themselves */
    STATIC_CHARS,
    /** nothing */
    NOTHING
}
