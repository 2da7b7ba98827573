package com.microblink.blinkid.hardware.orientation;

/**
 * Told each time the device turns to another orientation.
 */
public interface OrientationChangeListener {
    void onOrientationChange(Orientation orientation);
}
