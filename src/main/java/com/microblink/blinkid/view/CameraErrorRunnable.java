/*
 * Carries a camera startup error to the view's listener. CameraStartupErrorHandler posts it on the
 * main handler after marking the camera failed.
 */
package com.microblink.blinkid.view;

public final class CameraErrorRunnable implements Runnable {

    public final CameraStartupErrorHandler handler;

    public final Throwable error;

    public CameraErrorRunnable(CameraStartupErrorHandler handler, Throwable error) {
        this.handler = handler;
        this.error = error;
    }

    @Override
    public final void run() {
        if (handler.view.cameraStateListener != null) {
            handler.view.cameraStateListener.onError(error);
        }
    }

}
