/*
 * Enumerates viewfinder shapes, each with an integer code matched against a styled attribute.
 */
package com.microblink.blinkid.view.viewfinder;

public enum ShapeType {
    RECTANGLE(0),
    CIRCLE(1);

    ShapeType(final int value) {
        this.value = value;
    }
    public final int value;
}
