package com.microblink.blinkid.secured;

import android.graphics.Rect;

/**
 * Stand-in for the ID-scanning SDK's CameraFocusCallback (no registry serves the SDK): an interface only.
 * <p>
 * Told by the camera about autofocus: when it fails, and when it starts and stops on the given areas (in camera
 * preview coordinates).
 */
public interface CameraFocusCallback {

    void onFocusFailed();

    void onFocusStarted(Rect[] rects);

    void onFocusStopped(Rect[] rects);
}
