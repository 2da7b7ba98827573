package com.microblink.blinkid.view;

import androidx.annotation.MainThread;

import com.microblink.blinkid.hardware.camera.CameraFrameListener;

/**
 * Listener which is invoked on change of camera state (e.g. when camera becomes active)
 */
@MainThread
public interface CameraStateListener extends CameraFrameListener {

    /**
     * Called when exceptional state occurs for camera.
     *
     * @param throwable the exception that occurred when operating upon camera
     */
    void onError(Throwable throwable);

    /**
     * Called when camera becomes inactive.
     */
    void onCameraInactive();

    /**
     * Called when camera becomes active.
     */
    void onCameraActive();
}
