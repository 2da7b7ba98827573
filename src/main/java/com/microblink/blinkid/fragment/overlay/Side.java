/*
 * Which scan pass a bundle is built for. RecognizerSelector.createBundle narrows the recognizers
 * for SECOND_SIDE.
 */
package com.microblink.blinkid.fragment.overlay;

public enum Side {
    FIRST_SIDE,
    SECOND_SIDE
}
