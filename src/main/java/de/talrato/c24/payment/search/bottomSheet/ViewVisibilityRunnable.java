/*
 * Fades a single view in or out when run, with the direction fixed at construction so the choice
 * is made now and the animation is executed later.
 */
package de.talrato.c24.payment.search.bottomSheet;

import android.view.View;

import de.talrato.c24.commonui.util.ViewFadeAnimations;

public final class ViewVisibilityRunnable implements Runnable {
    public final boolean visible;
    public final View view;

    public ViewVisibilityRunnable(boolean isVisible, View view) {
        this.visible = isVisible;
        this.view = view;
    }

    @Override
    public final void run() {
        boolean enabled = this.visible;
        View view = this.view;

        // True fades the view in, false fades it out.
        if (enabled) {
            ViewFadeAnimations.fadeIn(ViewFadeAnimations.INSTANCE, view);
        } else {
            ViewFadeAnimations.fadeOut(ViewFadeAnimations.INSTANCE, view);
        }
    }
}
