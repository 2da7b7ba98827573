package com.microblink.blinkid.view;

import androidx.annotation.MainThread;

/**
 * Extended listener for state of the camera, which is also informed when camera gets reset.
 */
@MainThread
public interface ExtendedCameraStateListener extends CameraStateListener {

    /**
     * Called when camera gets reset.
     */
    void onCameraReset();
}
