/*
 * Holds a visibility flag and a view fixed at construction, so the fade can be run later. Each
 * instance always performs the same fade.
 */
package de.talrato.c24.account.pages.cash.typeSelection;

import android.view.View;

import de.talrato.c24.commonui.util.ViewFadeAnimations;

public final class TypeSelectionHideRunnable implements Runnable {
    /**
     * true leads to fadeIn and false to fadeOut on the same view.
     */
    public final boolean visible;
    public final View view;

    public TypeSelectionHideRunnable(boolean visible, View view) {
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
