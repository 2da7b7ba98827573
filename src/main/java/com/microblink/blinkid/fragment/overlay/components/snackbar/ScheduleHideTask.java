/*
 * Runnable that posts a HideMessageTask to the Snackbar's main-looper handler, so the hide runs on
 * the UI thread.
 */
package com.microblink.blinkid.fragment.overlay.components.snackbar;

import androidx.annotation.NonNull;

public final class ScheduleHideTask implements Runnable {

    public final Snackbar owner;

    public ScheduleHideTask(@NonNull final Snackbar owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.handler.post(new HideMessageTask(owner));
    }
}
