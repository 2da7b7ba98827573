package com.microblink.blinkid.fragment.overlay.blinkid;

import android.content.pm.ActivityInfo;

import com.microblink.blinkid.hardware.orientation.Orientation;
import com.microblink.blinkid.view.OrientationFilter;

/**
 * The overlay's rule for turning the camera view: in multi-window mode the window does not turn with the device,
 * so no orientation is allowed; otherwise the screen orientation that the overlay is configured with decides,
 * with the device-to-screen mapping of OrientationChangeHandler. An orientation that is not locked allows all.
 */
public final class OrientationAllowedCheck implements OrientationFilter {
    public final BlinkIdOverlay overlay;
    public final boolean inMultiWindow;

    public OrientationAllowedCheck(BlinkIdOverlay overlay, boolean inMultiWindow) {
        this.overlay = overlay;
        this.inMultiWindow = inMultiWindow;
    }

    @Override
    public final boolean acceptsOrientation(Orientation orientation) {
        if (inMultiWindow) {
            return false;
        }
        switch (overlay.getOrientation()) {
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                return orientation == Orientation.ORIENTATION_PORTRAIT;
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                return orientation == Orientation.ORIENTATION_PORTRAIT_UPSIDE;
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
                return orientation == Orientation.ORIENTATION_PORTRAIT
                        || orientation == Orientation.ORIENTATION_PORTRAIT_UPSIDE;
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                return orientation == Orientation.ORIENTATION_LANDSCAPE_RIGHT;
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                return orientation == Orientation.ORIENTATION_LANDSCAPE_LEFT;
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
                return orientation == Orientation.ORIENTATION_LANDSCAPE_RIGHT
                        || orientation == Orientation.ORIENTATION_LANDSCAPE_LEFT;
            default:
                return true;
        }
    }
}
