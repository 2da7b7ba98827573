/*
 * Runnable that fades the stored view in when show is true and out when it is false, each time run
 * is called, by passing the shared ViewFadeAnimations instance to the matching static helper.
 */
package de.talrato.c24.commonUiCompose.componentsview.maintabtoolbar;

import android.view.View;

import de.talrato.c24.commonui.util.ViewFadeAnimations;

public final class ToolbarViewToggleRunnable implements Runnable {
    public final View view;
    public final boolean show;

    public ToolbarViewToggleRunnable(boolean show, View view) {
        this.show = show;
        this.view = view;
    }

    @Override
    public final void run() {
        if (show) {
            ViewFadeAnimations.fadeIn(ViewFadeAnimations.INSTANCE, view);
        } else {
            ViewFadeAnimations.fadeOut(ViewFadeAnimations.INSTANCE, view);
        }
    }
}
