/*
 * Switches the overlay to a new document side. It hides the instructions and posts a
 * ViewfinderSplash showing the given drawable and text. It then loads that side's instruction text
 * and icon so they are ready when ShowTextRunnable reveals the view.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.legacy.documentverification;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.microblink.blinkid.view.viewfinder.managers.ViewfinderManager;
import com.microblink.blinkid.view.viewfinder.managers.ViewfinderSplash;

import de.c24.bankapp.R;

public final class SplashRunnable implements Runnable {

    public final DocumentVerificationOverlay overlay;

    public final String splashText;

    public final Drawable splashDrawable;
    public final String text;
    public final Drawable compoundDrawable;

    public SplashRunnable(final DocumentVerificationOverlay overlay, final String splashText,
                          final Drawable splashDrawable, final String text,
                          final Drawable compoundDrawable) {
        this.overlay = overlay;
        this.splashText = splashText;
        this.splashDrawable = splashDrawable;
        this.text = text;
        this.compoundDrawable = compoundDrawable;
    }

    @Override
    public final void run() {
        // Unlike viewfinderManager below, instructionsView is not null-checked, so this must run
        // after createOverlayView.
        overlay.instructionsView.setVisibility(View.INVISIBLE);
        final ViewfinderManager viewfinderManager = overlay.viewfinderManager;
        if (viewfinderManager != null) {
            viewfinderManager.shapeView.post(new ViewfinderSplash(viewfinderManager, this.splashDrawable, this.splashText,
                    R.color.mb_viewfinder_inner_splash));
        }
        overlay.instructionsView.setText(this.text);
        // Places the icon in the right-hand slot and clears the other three.
        overlay.instructionsView.setCompoundDrawablesWithIntrinsicBounds(null, null, this.compoundDrawable, null);
    }
}
