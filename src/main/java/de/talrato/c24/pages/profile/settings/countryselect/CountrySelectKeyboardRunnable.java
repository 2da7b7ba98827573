/*
 * Runnable that fades a given view in when its flag is true and out when it is false; both the
 * flag and the view are fixed at construction.
 */
package de.talrato.c24.pages.profile.settings.countryselect;

import android.view.View;

import de.talrato.c24.commonui.util.ViewFadeAnimations;

public final class CountrySelectKeyboardRunnable implements Runnable {
    public final boolean showKeyboard;
    public final View targetView;

    public CountrySelectKeyboardRunnable(boolean showKeyboard, View targetView) {
        super();
        this.showKeyboard = showKeyboard;
        this.targetView = targetView;
    }

    @Override
    public final void run() {
        // The branch uses only the flag captured when the instance was created, so each instance
        // always performs the same fade.
        if (showKeyboard) {
            ViewFadeAnimations.INSTANCE.fadeIn(this.targetView);
        } else {
            ViewFadeAnimations.INSTANCE.fadeOut(this.targetView);
        }
    }
}
