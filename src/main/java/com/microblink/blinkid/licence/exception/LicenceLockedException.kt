package com.microblink.blinkid.licence.exception

/**
 * Thrown when the BlinkID licence has been locked by the vendor.
 * Part of the BlinkID scanner SDK, whose recognition engine is not in this build: nothing here
 * throws it, it exists for the callers that handle it.
 */
class LicenceLockedException(message: String? = null) : RuntimeException(message)
