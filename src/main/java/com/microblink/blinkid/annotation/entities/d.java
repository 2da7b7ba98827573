/*
 * Two constants, NonNull and Nullable, each constructed with its matching annotation text.
 */
package com.microblink.blinkid.annotation.entities;

public enum d {

    NonNull("@NonNull"),
    Nullable("@Nullable");

    d(String annotation) {

    }
}
