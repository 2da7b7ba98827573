/*
 * Holds a view and a direction, and on run fades that view in or out, so the visibility change can
 * be decided now and animated later.
 */
package de.talrato.c24.payment.search.bottomSheet;

import android.view.View;

import de.talrato.c24.commonui.util.ViewFadeAnimations;

public final class ViewVisibilityRunner implements Runnable {
    public final boolean visible;
    public final View view;

    public ViewVisibilityRunner(boolean isVisible, View view) {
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
