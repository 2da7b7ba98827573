package com.microblink.blinkid.hardware.camera

/**
 * Thrown when the camera offers no preview resolution the scanner can use.
 * Part of the BlinkID scanner SDK, whose recognition engine is not in this build: nothing here
 * throws it, it exists for the callers that handle it.
 */
class CameraResolutionException(message: String? = null) : RuntimeException(message)
