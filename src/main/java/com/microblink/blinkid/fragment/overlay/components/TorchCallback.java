/*
 * Receives the outcome of a torch switch request. On success it records the new state in
 * TorchControl, queues an icon refresh on the icon view and tells the verification listener.
 */
package com.microblink.blinkid.fragment.overlay.components;

import android.view.View;

import com.microblink.blinkid.fragment.overlay.verification.VerificationListener;
import com.microblink.blinkid.util.Logger2;

public final class TorchCallback implements com.microblink.blinkid.hardware.TorchStateListener {

    public final TorchControl owner;

    public final boolean torchOn;

    public TorchCallback(TorchControl owner, boolean torchOn) {
        this.owner = owner;
        this.torchOn = torchOn;
    }

    @Override
    public final void onResult(boolean status) {
        // Every result is logged, but a failure leaves the state and the icon untouched.
        Logger2.log(this, "Setting torch to {}. Success: {}", new Object[]{torchOn, status});
        if (status) {
            TorchControl owner = this.owner;
            owner.torchOn = torchOn;
            View torchIconView = owner.icon;
            if (torchIconView != null) {
                // post defers the drawable change to the UI thread, where IconUpdater reads the
                // owner.torchOn value set just above.
                torchIconView.post(new IconUpdater(owner));
            }

            VerificationListener verificationListener = owner.verificationListener;
            if (verificationListener != null) {
                verificationListener.onTorchStateChanged(owner.torchOn);
            }
        }
    }

}
