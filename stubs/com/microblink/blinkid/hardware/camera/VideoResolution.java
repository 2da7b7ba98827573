package com.microblink.blinkid.hardware.camera;

/**
 * Stand-in for the ID-scanning SDK's VideoResolution (no registry serves the SDK): the values that the app's code
 * names.
 * <p>
 * The preview resolution the camera view asks the camera for.
 */
public enum VideoResolution {
    /** the camera's own choice for recognition */
    VIDEO_RESOLUTION_DEFAULT,
    VIDEO_RESOLUTION_480p,
    VIDEO_RESOLUTION_720p,
    VIDEO_RESOLUTION_1080p,
    VIDEO_RESOLUTION_2160p,
    VIDEO_RESOLUTION_MAX_AVAILABLE
}
