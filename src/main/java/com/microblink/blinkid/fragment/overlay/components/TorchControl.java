/*
 * Holds the torch button state and wires it up. bind stores the icon, the view and two drawables,
 * then shows or hides the icon depending on whether the license state reports torch support, and
 * attaches the tap listener. The tap listener, its callback and IconUpdater all read and write the
 * public fields here, torchOn above all.
 */
package com.microblink.blinkid.fragment.overlay.components;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.microblink.blinkid.fragment.overlay.verification.VerificationListener;
import com.microblink.blinkid.secured.LicenseState;
import com.microblink.blinkid.view.recognition.RecognitionView;

public final class TorchControl {

    public ImageView icon;

    public RecognitionView recognitionView;

    public Drawable onDrawable;

    public Drawable offDrawable;

    /**
     * The last state confirmed by TorchCallback, or reset by bind; it is false until a switch
     * succeeds.
     */
    public boolean torchOn;

    public VerificationListener verificationListener;

    public final void bind(ImageView icon, RecognitionView recognitionView, Drawable onDrawable, Drawable offDrawable) {
        // A null view returns before any field is set, so earlier bindings stay in place.
        if (recognitionView == null) {
            return;
        }

        this.icon = icon;
        this.recognitionView = recognitionView;
        this.onDrawable = onDrawable;
        this.offDrawable = offDrawable;

        LicenseState licenseState = recognitionView.licenseState;
        boolean torchAvailable = licenseState != null && licenseState.isTorchSupported();

        ImageView iconImage = this.icon;
        if (iconImage != null) {
            if (torchAvailable) {
                iconImage.setVisibility(View.VISIBLE);
            } else {
                iconImage.setVisibility(View.GONE);
            }
        }

        if (torchAvailable) {
            View iconView = this.icon;
            if (iconView != null) {
                iconView.setOnClickListener(new TorchButtonListener(this));
            }
        } else {
            // Without torch support the state is forced off, so the icon shows onDrawable.
            this.torchOn = false;
        }

        View iconView = this.icon;
        if (iconView != null) {
            // Posting runs IconUpdater on the UI thread, so the icon matches torchOn right after
            // binding.
            iconView.post(new IconUpdater(this));
        }
    }
}
