/*
 * Mirror of CameraIdleRunnable. It reports onCameraActive only if cameraActive is still true and a
 * listener is set when the task runs.
 */
package com.microblink.blinkid.view;

public final class CameraReadyRunnable implements Runnable {

    public final CameraStartupErrorHandler handler;

    public CameraReadyRunnable(CameraStartupErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        if (handler.view.cameraActive && handler.view.cameraStateListener != null) {
            handler.view.cameraStateListener.onCameraActive();
        }
    }

}
