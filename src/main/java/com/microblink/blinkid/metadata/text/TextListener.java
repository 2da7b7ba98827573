package com.microblink.blinkid.metadata.text;

/**
 * Told each text that the recognition process wants to display, such as debug information.
 */
public interface TextListener {
    void onText(String text);
}
