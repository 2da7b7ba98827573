/*
 * Click listener with no owner object. Action 0 calls the main screen's static shutter handler
 * with the clicked view. Any other action code calls no handler at all.
 */
package de.valvidex.core.ui.main;

import android.view.View;

public final class ShutterClickListener implements View.OnClickListener {
    public final int action;

    public ShutterClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MainScreen2.invokeOnShutterClick(view);
                return;
            default:
                {
                    // Only reads the camera logger; no further click action.
                    org.slf4j.b logger = net.melviren.android.capture.camera.w.Q;
                    return;
                }
        }
    }
}
