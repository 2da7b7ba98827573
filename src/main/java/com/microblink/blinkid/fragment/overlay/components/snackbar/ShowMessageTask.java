/*
 * Runnable that shows child 1, the inflated message view from Snackbar, so the switcher plays its
 * in animation.
 */
package com.microblink.blinkid.fragment.overlay.components.snackbar;

import androidx.annotation.NonNull;

public final class ShowMessageTask implements Runnable {

    public final Snackbar owner;

    public ShowMessageTask(@NonNull final Snackbar owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.switcher.setDisplayedChild(1);
    }
}
