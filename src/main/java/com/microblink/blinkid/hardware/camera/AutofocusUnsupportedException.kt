package com.microblink.blinkid.hardware.camera

/**
 * Thrown when the camera has no autofocus, which the document scanner requires.
 * Part of the BlinkID scanner SDK, whose recognition engine is not in this build: nothing here
 * throws it, it exists for the callers that handle it.
 */
class AutofocusUnsupportedException(message: String? = null) : RuntimeException(message)
