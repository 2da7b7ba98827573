/*
 * The focus-started counterpart of ApplyPreviewRectsRunnable. BaseCameraListener.onFocusStarted
 * posts it; it converts the rectangles with toViewRects and hands them to onFocusStarted, reading
 * the listener again at run time.
 */
package com.microblink.blinkid.view;

import android.graphics.Rect;

public final class ApplyRectsRunnable implements Runnable {

    public final BaseCameraListener owner;

    public final Rect[] rects;

    public ApplyRectsRunnable(BaseCameraListener owner, Rect[] rects) {
        this.owner = owner;
        this.rects = rects;
    }

    @Override
    public final void run() {
        Rect[] drawRects = CameraOverlayView.toViewRects(owner.view, rects);
        if (owner.view.cameraStateListener != null) {
            owner.view.cameraStateListener.onFocusStarted(drawRects);
        }
    }

}
