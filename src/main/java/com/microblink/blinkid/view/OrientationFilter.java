/*
 * A single predicate that decides whether a given device orientation is accepted.
 */
package com.microblink.blinkid.view;

import com.microblink.blinkid.hardware.orientation.Orientation;

public interface OrientationFilter {

    boolean acceptsOrientation(Orientation orientation);
}
