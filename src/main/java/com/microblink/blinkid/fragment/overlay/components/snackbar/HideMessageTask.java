/*
 * Runnable that shows the switcher's child 0, the zero-size placeholder that Snackbar adds, and so
 * hides the message.
 */
package com.microblink.blinkid.fragment.overlay.components.snackbar;

import androidx.annotation.NonNull;

public final class HideMessageTask implements Runnable {

    public final Snackbar owner;

    public HideMessageTask(@NonNull final Snackbar owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.switcher.setDisplayedChild(0);
    }
}
