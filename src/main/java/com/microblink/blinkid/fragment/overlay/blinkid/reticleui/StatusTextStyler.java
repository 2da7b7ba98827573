/*
 * Styles a status message TextView for the reticle overlay: variant 0 applies the overlay config's
 * primary text appearance and every other variant the secondary one. Both get 4 extra pixels of
 * line spacing with a multiplier of 1.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import android.widget.TextView;

import com.microblink.blinkid.fragment.overlay.components.statusmsg.TextViewConfigurer;

public final class StatusTextStyler implements TextViewConfigurer {

    public final int variant;
    public final ReticleOverlayController owner;

    public StatusTextStyler(ReticleOverlayController owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void configure(TextView textView) {
        // The appearance id is read from owner.overlayConfig on each call, so a later change to
        // that config affects later configure calls.
        switch (variant) {
            case 0: {
                final ReticleOverlayController owner = this.owner;
                textView.setLineSpacing(4.0f, 1.0f);
                textView.setTextAppearance(textView.getContext(), owner.overlayConfig.primaryTextAppearance);
                return;
            }
            default: {
                final ReticleOverlayController owner = this.owner;
                textView.setLineSpacing(4.0f, 1.0f);
                textView.setTextAppearance(textView.getContext(), owner.overlayConfig.secondaryTextAppearance);
                return;
            }
        }
    }
}
