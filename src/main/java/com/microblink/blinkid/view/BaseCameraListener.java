/*
 * Adapts camera focus callbacks to the view's CameraStateListener. A focus failure is forwarded
 * directly on the calling thread. Focus start and stop are wrapped in runnables and posted to the
 * UI thread, where their rectangles are converted.
 */
package com.microblink.blinkid.view;

import android.graphics.Rect;

import com.microblink.blinkid.secured.CameraFocusCallback;

public abstract class BaseCameraListener implements CameraFocusCallback {

    public final CameraOverlayView view;

    public BaseCameraListener(CameraOverlayView view) {
        this.view = view;
    }

    @Override
    public final void onFocusFailed() {
        if (view.cameraStateListener != null) {
            view.cameraStateListener.onFocusFailed();
        }
    }

    @Override
    public final void onFocusStarted(Rect[] drawRects) {
        // Skipping the post when no listener is set avoids queuing a task that would do nothing.
        if (view.cameraStateListener != null) {
            view.postToUiThread(new ApplyRectsRunnable(this, drawRects));
        }
    }

    @Override
    public final void onFocusStopped(Rect[] rects) {
        if (view.cameraStateListener != null) {
            view.postToUiThread(new ApplyPreviewRectsRunnable(this, rects));
        }
    }

}
