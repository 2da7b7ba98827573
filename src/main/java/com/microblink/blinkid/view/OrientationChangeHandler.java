/*
 * Reacts to device orientation changes for a CameraOverlayView. If the host activity follows the
 * sensor and the device turns opposite the tracked host screen orientation, it re-tracks that
 * orientation, refreshes the configuration and fires orientationCallback. It then stores allowed
 * orientations as currentOrientation and reapplies the default focus areas.
 */
package com.microblink.blinkid.view;

import android.content.pm.ActivityInfo;

import com.microblink.blinkid.hardware.orientation.Orientation;
import com.microblink.blinkid.hardware.orientation.OrientationChangeListener;
import com.microblink.blinkid.util.Logger2;

public class OrientationChangeHandler implements OrientationChangeListener {

    public final CameraOverlayView view;

    public OrientationChangeHandler(CameraOverlayView view) {
        this.view = view;
    }

    /**
     * True when the device faces opposite the host screen orientation, using the same pairing as
     * the re-tracking switch below. For example, host LANDSCAPE pairs with device LANDSCAPE_RIGHT,
     * so LANDSCAPE_LEFT counts as flipped. Any other host value returns false.
     */
    public static boolean isFlipped(int hostScreenOrientation, Orientation deviceOrientation) {
        switch (hostScreenOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                return deviceOrientation == Orientation.ORIENTATION_LANDSCAPE_LEFT;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                return deviceOrientation == Orientation.ORIENTATION_PORTRAIT_UPSIDE;
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                return deviceOrientation == Orientation.ORIENTATION_LANDSCAPE_RIGHT;
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                return deviceOrientation == Orientation.ORIENTATION_PORTRAIT;
            default:
                return false;
        }
    }

    @Override
    public void onOrientationChange(Orientation orientation) {
        String hostOrientationName;
        // The name is used only for the debug log and does not affect the handling below.
        switch (view.hostScreenOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                hostOrientationName = "landscape";
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                hostOrientationName = "portrait";
                break;
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                hostOrientationName = "reverse_landscape";
                break;
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                hostOrientationName = "reverse_portrait";
                break;
            default:
                hostOrientationName = "unknown";
                break;
        }
        Logger2.logDebug(view, "Orientation changed to {}, host screen orientation is {}", orientation, hostOrientationName);
        Logger2.logDebug(view, "is host activity on sensor: {}", view.isHostActivityOnSensor());

        boolean flipped = isFlipped(view.hostScreenOrientation, orientation);

        Logger2.logDebug(view, "is flipped: {}", flipped);

        // Example: the host is PORTRAIT and follows the sensor, and the device reports
        // PORTRAIT_UPSIDE, so hostScreenOrientation becomes REVERSE_PORTRAIT. A repeated
        // PORTRAIT_UPSIDE is then no longer flipped, so the update runs once per turn.
        if (view.isHostActivityOnSensor() && flipped) {
            Logger2.logDebug(view, "Activity is flipped");
            if (view.lifecycleState != LifecycleState2.DESTROYED) {
                // track the host screen orientation that matches the new device orientation
                switch (orientation) {
                    case ORIENTATION_PORTRAIT:
                        view.hostScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                        break;
                    case ORIENTATION_PORTRAIT_UPSIDE:
                        view.hostScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                        break;
                    default:
                        // Orientations outside the four listed leave the host unspecified, which
                        // isFlipped never treats as flipped.
                        view.hostScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                        break;
                    case ORIENTATION_LANDSCAPE_RIGHT:
                        view.hostScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                        break;
                    case ORIENTATION_LANDSCAPE_LEFT:
                        view.hostScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                        break;
                }
                // Refreshes the view from the current resource configuration once the tracked
                // orientation has changed.
                view.updateConfiguration(view.getContext().getResources().getConfiguration());
                // Read once into a local, so the null check and the call use the same reference.
                final SimpleCallback callback = view.orientationCallback;
                if (callback != null) {
                    callback.onUpdate();
                }
            }
        }

        if (view.isOrientationAllowed(orientation)) {
            Logger2.logInfo(view, "{} orientation is allowed. Dispatching...", orientation);
            view.currentOrientation = orientation;
            // Focus areas are reapplied only while the defaults are in use; an area chosen by a
            // tap in GestureListener is kept.
            if (view.usingDefaultFocusAreas) {
                view.applyFocusAreas();
            }
        }
    }

}
