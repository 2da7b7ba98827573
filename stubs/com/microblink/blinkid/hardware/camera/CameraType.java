package com.microblink.blinkid.hardware.camera;

/**
 * Stand-in for the ID-scanning SDK's CameraType (no registry serves the SDK): the values that the app's code names.
 * <p>
 * Which camera the camera view opens.
 */
public enum CameraType {
    /** the back-facing camera, or the front-facing one if the device has no other */
    CAMERA_DEFAULT,
    CAMERA_BACKFACE,
    CAMERA_FRONTFACE
}
