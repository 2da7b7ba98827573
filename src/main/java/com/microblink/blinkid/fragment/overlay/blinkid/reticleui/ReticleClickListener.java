package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import android.view.View;

/**
 * The reticle overlay's click listeners; kind says which button and what owner is: 7 the help button of the
 * reticle overlay t, which opens the onboarding help.
 */
public final class ReticleClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ReticleClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 7) {
            // The help button is shown only when the overlay has an onboarding, so s_2 is set here.
            ((t) owner).s_2.b(view.getContext());
        }
    }
}
