/*
 * Fades the stored view in when enabled is true and out when it is false. Each call goes through
 * the shared ViewFadeAnimations instance, and the runnable keeps no other state.
 */
package de.talrato.c24.investmentoffering.views.investmentformtile;

import android.view.View;

import de.talrato.c24.commonui.util.ViewFadeAnimations;

public final class TileHighlightRunnable implements Runnable {
    public final boolean enabled;
    public final View view;

    public TileHighlightRunnable(boolean enabled, View view) {
        this.enabled = enabled;
        this.view = view;
    }

    @Override
    public final void run() {
        // The flag is fixed at construction, so repeated runs always fade in the same direction.
        if (this.enabled) {
            ViewFadeAnimations.fadeIn(ViewFadeAnimations.INSTANCE, this.view);
        } else {
            ViewFadeAnimations.fadeOut(ViewFadeAnimations.INSTANCE, this.view);
        }
    }
}
