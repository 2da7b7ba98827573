/*
 * Runnable that fades the given view in or out through ViewFadeAnimations, depending on the
 * visible flag captured at construction.
 */
package de.talrato.c24.pages.connectionerror;

import android.view.View;

import de.talrato.c24.commonui.util.ViewFadeAnimations;

public final class ViewVisibilityActionCopy implements Runnable {
    public final boolean visible;
    public final View view;

    @Override
    public final void run() {
        boolean visible = this.visible;
        View view = this.view;
        // True triggers fadeIn and false triggers fadeOut. There is no third state, and the flag
        // cannot change after construction.
        if (visible) {
            ViewFadeAnimations.INSTANCE.fadeIn(view);
        } else {
            ViewFadeAnimations.INSTANCE.fadeOut(view);
        }
    }

    public ViewVisibilityActionCopy(boolean isVisible, View view) {
        this.visible = isVisible;
        this.view = view;
    }
}
