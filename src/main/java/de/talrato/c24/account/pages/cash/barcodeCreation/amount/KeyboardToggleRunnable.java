/*
 * Runnable that fades the given view in when visible is true and out otherwise. Both the flag and
 * the view are fixed at construction, so the runnable can be posted and run later without further
 * input.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.amount;

import android.view.View;

import de.talrato.c24.commonui.util.ViewFadeAnimations;

public final class KeyboardToggleRunnable implements Runnable {

    public final boolean visible;
    public final View view;

    public KeyboardToggleRunnable(boolean visible, View view) {
        this.visible = visible;
        this.view = view;
    }

    @Override
    public final void run() {
        if (this.visible) {
            ViewFadeAnimations.fadeIn(ViewFadeAnimations.INSTANCE, this.view);
        } else {
            ViewFadeAnimations.fadeOut(ViewFadeAnimations.INSTANCE, this.view);
        }
    }
}
