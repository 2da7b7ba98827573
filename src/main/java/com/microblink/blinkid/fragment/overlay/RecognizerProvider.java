/*
 * Supplies a recognizer that RecognizerSelector.resolveRecognizer uses, registered against a
 * recognizer class.
 */
package com.microblink.blinkid.fragment.overlay;

import com.microblink.blinkid.entities.recognizers.Recognizer;

public interface RecognizerProvider {

    Recognizer getRecognizer();

}
