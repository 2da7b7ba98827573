/*
 * Colour modes from image analysis; native integers select these by position.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.imageanalysis;

public enum ColorMode {
    NotAvailable,
    BlackAndWhite,
    Color,
    ;
}
