/*
 * Toggles the torch when the icon is tapped: it asks the recognition view's LicenseState for the
 * opposite of the current state, and a TorchCallback applies the outcome.
 */
package com.microblink.blinkid.fragment.overlay.components;

import android.view.View;

import com.microblink.blinkid.secured.LicenseState;
import com.microblink.blinkid.view.CameraOverlayView;

public final class TorchButtonListener implements View.OnClickListener {

    public final TorchControl owner;

    public TorchButtonListener(TorchControl owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        TorchControl owner = this.owner;
        // torchOn is not changed here, because TorchCallback sets it only after a success.
        // Repeated taps before a result therefore all request the same value.
        boolean newTorchState = !owner.torchOn;

        CameraOverlayView recognitionView = owner.recognitionView;
        if (recognitionView != null) {
            TorchCallback callback = new TorchCallback(owner, newTorchState);
            LicenseState licenseState = recognitionView.licenseState;
            if (licenseState != null) {
                licenseState.setTorchEnabled(newTorchState, callback);
            } else {
                // With no license state the callback receives a failure, which it only logs; with
                // no recognition view a tap does nothing.
                callback.onResult(false);
            }
        }
    }

}
