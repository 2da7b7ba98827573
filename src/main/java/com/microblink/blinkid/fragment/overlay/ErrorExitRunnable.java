/*
 * Action that OverlayCallbacks.onError gives to every error dialog. It reports the error through
 * the overlay, which hands it to its scan listener, and then presses back on the fragment's
 * activity.
 */
package com.microblink.blinkid.fragment.overlay;

public final class ErrorExitRunnable implements Runnable {

    public final OverlayCallbacks callback;
    public final Throwable error;

    public ErrorExitRunnable(OverlayCallbacks callback, Throwable error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        callback.fragment.onUnrecoverableError(error);
        callback.fragment.fragment.getActivity().onBackPressed();
    }
}
