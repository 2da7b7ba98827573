/*
 * A Runnable that shows or hides a view with a fade, choosing the direction from the boolean
 * captured at construction.
 */
package de.talrato.c24.commonui.extensions;

import android.view.View;

import de.talrato.c24.commonui.util.ViewFadeAnimations;

public final class ViewVisibilityRunner implements Runnable {
    public final boolean visible;

    public final View view;

    public ViewVisibilityRunner(boolean visible, View view) {
        this.visible = visible;
        this.view = view;
    }

    @Override
    public final void run() {
        // true calls fadeIn and false calls fadeOut, both through the shared ViewFadeAnimations
        // instance.
        if (this.visible) {
            ViewFadeAnimations.fadeIn(ViewFadeAnimations.INSTANCE, this.view);
        } else {
            ViewFadeAnimations.fadeOut(ViewFadeAnimations.INSTANCE, this.view);
        }
    }
}
