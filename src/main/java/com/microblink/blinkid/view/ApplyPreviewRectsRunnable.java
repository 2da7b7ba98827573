/*
 * Runs after BaseCameraListener.onFocusStopped posts it to the UI thread. It converts the
 * rectangles through CameraOverlayView.toViewRects for the owner's view, then passes them to
 * onFocusStopped if a listener is set when the task runs.
 */
package com.microblink.blinkid.view;

import android.graphics.Rect;

public final class ApplyPreviewRectsRunnable implements Runnable {

    public final BaseCameraListener owner;

    public final Rect[] previewRects;

    public ApplyPreviewRectsRunnable(BaseCameraListener owner, Rect[] rects) {
        this.owner = owner;
        this.previewRects = rects;
    }

    @Override
    public final void run() {
        Rect[] drawRects = CameraOverlayView.toViewRects(owner.view, previewRects);
        if (owner.view.cameraStateListener != null) {
            owner.view.cameraStateListener.onFocusStopped(drawRects);
        }
    }

}
