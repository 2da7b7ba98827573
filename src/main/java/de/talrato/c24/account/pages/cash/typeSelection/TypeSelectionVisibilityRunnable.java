/*
 * Keeps a fixed visibility flag and target view, so the fade can run at a later point. Every run
 * of one instance repeats the same fade.
 */
package de.talrato.c24.account.pages.cash.typeSelection;

import android.view.View;

import de.talrato.c24.commonui.util.ViewFadeAnimations;

public final class TypeSelectionVisibilityRunnable implements Runnable {
    /**
     * true chooses fadeIn and false chooses fadeOut.
     */
    public final boolean visible;
    public final View view;

    public TypeSelectionVisibilityRunnable(boolean visible, View view) {
        this.visible = visible;
        this.view = view;
    }

    // Fades the view in when visible, otherwise out.
    @Override // java.lang.Runnable
    public final void run() {
        boolean visible = this.visible;
        View view = this.view;
        if (visible) {
            ViewFadeAnimations.fadeIn(ViewFadeAnimations.INSTANCE, view);
        } else {
            ViewFadeAnimations.fadeOut(ViewFadeAnimations.INSTANCE, view);
        }
    }
}
