package com.microblink.blinkid.view;

/**
 * Stand-in for the ID-scanning SDK's NotSupportedReason (no registry serves the SDK): the values that the app's code
 * names.
 * <p>
 * Why the camera view cannot run recognition on this device or with this licence.
 */
public enum NotSupportedReason {
    UNSUPPORTED_ANDROID_VERSION,
    NO_CAMERA,
    BLACKLISTED_DEVICE,
    UNSUPPORTED_PROCESSOR_ARCHITECTURE,
    INVALID_OR_MISSING_LICENSE,
    CUSTOM_UI_FORBIDDEN
}
