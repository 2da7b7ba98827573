/*
 * Extends OrientationChangeHandler so its bookkeeping runs first. Then, for allowed orientations,
 * it rotates the host's overlay and passes the change to each listener registered on the host.
 */
package com.microblink.blinkid.view;

import com.microblink.blinkid.hardware.orientation.Orientation;
import com.microblink.blinkid.hardware.orientation.OrientationChangeListener;

public class DispatchingOrientationListener extends OrientationChangeHandler {

    public final OrientationDispatchingView host;

    public DispatchingOrientationListener(OrientationDispatchingView host) {
        super(host);
        this.host = host;
    }

    @Override
    public void onOrientationChange(Orientation orientation) {

        // Called first, so any update to hostScreenOrientation and currentOrientation is in place
        // before the overlay and the listeners are told.
        super.onOrientationChange(orientation);
        if (host.isOrientationAllowed(orientation)) {
            if (host.overlayView != null) {
                host.overlayView.setOrientation(orientation);
            }
            for (OrientationChangeListener orientationChangedListener : host.orientationListeners) {
                orientationChangedListener.onOrientationChange(orientation);
            }
        }
    }
}
