/*
 * Runnable that, when run, fades the given view in if the visible flag is true or out if it is
 * false, using ViewFadeAnimations.
 */
package de.talrato.c24.pages.connectionerror;

import android.view.View;

import de.talrato.c24.commonui.util.ViewFadeAnimations;

public final class ViewVisibilityAction implements Runnable {
    public final boolean visible;
    public final View view;

    @Override
    public final void run() {
        boolean visible = this.visible;
        View view = this.view;
        // The flag is fixed at construction, so each instance always animates the same way.
        if (visible) {
            ViewFadeAnimations.INSTANCE.fadeIn(view);
        } else {
            ViewFadeAnimations.INSTANCE.fadeOut(view);
        }
    }

    public ViewVisibilityAction(boolean isVisible, View view) {
        this.visible = isVisible;
        this.view = view;
    }
}
