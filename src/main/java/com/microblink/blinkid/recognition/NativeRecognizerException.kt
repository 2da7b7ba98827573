package com.microblink.blinkid.recognition

/**
 * Thrown when the native recognition engine fails to load or to run.
 * Part of the BlinkID scanner SDK, whose recognition engine is not in this build: nothing here
 * throws it, it exists for the callers that handle it.
 */
class NativeRecognizerException(message: String? = null) : RuntimeException(message)
