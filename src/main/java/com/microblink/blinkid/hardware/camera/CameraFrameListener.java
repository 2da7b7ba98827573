package com.microblink.blinkid.hardware.camera;

import android.graphics.Rect;

/**
 * Told about the camera preview: when it has started, and which areas the camera focuses on and meters.
 */
public interface CameraFrameListener {
    void onCameraPreviewStarted();

    /**
     * @param focusAreas the focus areas, in view coordinates
     */
    void onFocusAreasChanged(Rect[] focusAreas);

    /**
     * @param meteringAreas the metering areas, in view coordinates
     */
    void onMeteringAreasChanged(Rect[] meteringAreas);
}
