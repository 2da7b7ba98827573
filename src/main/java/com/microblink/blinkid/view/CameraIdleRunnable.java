/*
 * A posted task that reports onCameraInactive to the view's listener.
 */
package com.microblink.blinkid.view;

public final class CameraIdleRunnable implements Runnable {

    public final CameraStartupErrorHandler handler;

    public CameraIdleRunnable(CameraStartupErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        // The cameraActive flag is read when the task runs, so no inactive event is sent if the
        // camera became active after the task was posted.
        if (!handler.view.cameraActive) {
            if (handler.view.cameraStateListener != null) {
                handler.view.cameraStateListener.onCameraInactive();
            }
        }
    }

}
