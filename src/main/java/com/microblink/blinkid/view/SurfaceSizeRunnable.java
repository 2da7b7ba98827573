/*
 * A task holding a width and height; when run, it sets them as the preview size of the view's
 * camera surface.
 */
package com.microblink.blinkid.view;

import com.microblink.blinkid.view.surface.CameraSurface;

public final class SurfaceSizeRunnable implements Runnable {

    public final CameraStartupErrorHandler handler;

    public final int width;

    public final int height;

    public SurfaceSizeRunnable(CameraStartupErrorHandler handler, int width, int height) {
        this.handler = handler;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        // The stored surfaceView is cast to CameraSurface, so it must be one; if no surface exists
        // yet, the size is dropped.
        if (handler.view.surfaceView != null) {
            ((CameraSurface) handler.view.surfaceView).setPreviewSize(width, height);
        }
    }

}
