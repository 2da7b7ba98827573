package com.microblink.blinkid.secured;

import android.graphics.RectF;

import com.microblink.blinkid.hardware.TorchStateListener;

/**
 * Stand-in for the ID-scanning SDK's CameraControl (no registry serves the SDK): an interface only; the recognition
 * engine is not rebuilt, so no camera implements it here.
 * <p>
 * The running camera as the camera view drives it: torch, focus, zoom and high resolution frame capture.
 */
public interface CameraControl {

    boolean isTorchSupported();

    void setTorchEnabled(boolean enabled, TorchStateListener listener);

    void focusCamera();

    /**
     * @param focusAreas the areas to focus on, in normalized (0 to 1) view coordinates; null for the default
     */
    void setFocusAreas(RectF[] focusAreas);

    /**
     * @param zoomLevel the zoom level from 0 (no zoom) to 1 (maximum zoom)
     */
    void setZoomLevel(float zoomLevel);

    void captureHighResFrame();
}
