/*
 * Turns touch gestures on the surface into camera actions on the view. A pinch changes the zoom
 * level, and a tap sets a focus area and triggers focusing. Each happens only when its feature is
 * enabled and a camera manager exists.
 */
package com.microblink.blinkid.view;

import android.graphics.RectF;

import com.microblink.blinkid.view.surface.CameraSurface;

public final class GestureListener implements CameraSurface.TouchCallback {

    public final CameraOverlayView view;

    public GestureListener(CameraOverlayView view) {
        this.view = view;
    }

    @Override
    public final void onScale(float k) {
        if (view.pinchToZoomEnabled && view.cameraManager != null) {
            // The scale factor is added as an offset: a pinch reporting k = 1.1 raises the zoom
            // level by 0.1, and k = 0.9 lowers it by 0.1.
            view.setZoomLevel(view.zoomLevel + (k - 1f));
        }
    }

    @Override
    public final void onTap(float x, float y) {
        if (view.tapToFocusEnabled && view.cameraManager != null && view.getCurrentOrientation() != null) {
            // An area is built only when none is set; otherwise the tap just refocuses on the
            // existing areas.
            if (view.focusAreas == null) {
                // Tap coordinates are treated as fractions of the surface, and the area is a 0.33
                // by 0.33 box centred on the tap and clipped to [0, 1]. Example: a tap at (0.9,
                // 0.1) gives x1 = 0.735 and y1 = -0.065, which is clamped to 0. Then w = 0.265, so
                // the rect is (0.735, 0, 1, 0.33).
                float w = 0.33f;
                float h = 0.33f;
                float x1 = x - w / 2f;
                float y1 = y - h / 2f;
                /* check against the upper bounds */
                if (x1 > 1f || y1 > 1f) {
                    // A tap centre beyond 1.165 on either axis would leave no part of the box on
                    // the surface.
                    return;
                }
                x1 = Math.max(x1, 0f);
                y1 = Math.max(y1, 0f);
                // check for exceeding bounds and adjust if necessary
                if (x1 + w > 1f) {
                    w = 1f - x1;
                }
                if (y1 + h > 1f) {
                    h = 1f - y1;
                }
                view.focusAreas = new RectF[]{new RectF(x1, y1, x1 + w, y1 + h)};
                // Marks the area as chosen by the user, so OrientationChangeHandler stops
                // reapplying the default areas on rotation.
                view.usingDefaultFocusAreas = false;
                view.applyFocusAreas();
            }
            if (view.cameraManager != null) {
                view.cameraManager.focusCamera();
            }
        }
    }
}
