/*
 * Holds the view shared by the camera status runnables. On startup failure it logs the error,
 * marks the camera inactive and failed, then posts CameraErrorRunnable to the main handler.
 */
package com.microblink.blinkid.view;

import com.microblink.blinkid.util.Logger2;

public final class CameraStartupErrorHandler {

    public final CameraOverlayView view;

    public CameraStartupErrorHandler(CameraOverlayView view) {
        this.view = view;
    }

    public final void onStartupFailed(Throwable throwable) {
        Logger2.logError(view, throwable, "Exception caught on camera startup");
        // The flags are set before posting, so the queued error task and any idle check see the
        // failed state.
        view.cameraActive = false;
        view.cameraFailed = true;
        view.mainHandler.post(new CameraErrorRunnable(this, throwable));
    }
}
