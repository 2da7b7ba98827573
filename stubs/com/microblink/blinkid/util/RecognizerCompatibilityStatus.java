package com.microblink.blinkid.util;

/**
 * Stand-in (the scanning SDK's engine is not in the tree): whether the recognizer can run on this device.
 */
public enum RecognizerCompatibilityStatus {
    RECOGNIZER_SUPPORTED,
    NO_CAMERA,
    PROCESSOR_ARCHITECTURE_NOT_SUPPORTED,
    UNSUPPORTED_ANDROID_VERSION,
    DEVICE_BLACKLISTED
}
