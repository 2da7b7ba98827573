/*
 * Document orientations; native integers select these by position, with NotAvailable at index 2.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.imageanalysis;

public enum Orientation {
    Horizontal,
    Vertical,
    NotAvailable,
    ;
}
