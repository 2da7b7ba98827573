package com.microblink.blinkid.hardware.orientation;

/**
 * The orientations the device can be held in, named by where the top of the device points.
 */
public enum Orientation {
    ORIENTATION_PORTRAIT,
    ORIENTATION_PORTRAIT_UPSIDE,
    ORIENTATION_LANDSCAPE_RIGHT,
    ORIENTATION_LANDSCAPE_LEFT
}
