package com.microblink.blinkid.view.surface;

/**
 * Stand-in for the ID-scanning SDK's CameraSurface (no registry serves the SDK): an interface only; no camera surface
 * is built here.
 * <p>
 * The surface the camera preview is drawn on; it takes the preview size and reports touches on itself.
 */
public interface CameraSurface {

    void setPreviewSize(int width, int height);

    /**
     * Touches on the camera surface: a pinch (relative scale factor) and a tap (normalized coordinates).
     */
    interface TouchCallback {

        void onScale(float k);

        void onTap(float x, float y);
    }
}
