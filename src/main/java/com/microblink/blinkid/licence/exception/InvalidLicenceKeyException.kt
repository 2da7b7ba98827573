package com.microblink.blinkid.licence.exception

/**
 * Thrown when the BlinkID licence key is malformed or does not match the app.
 * Part of the BlinkID scanner SDK, whose recognition engine is not in this build: nothing here
 * throws it, it exists for the callers that handle it.
 */
class InvalidLicenceKeyException(message: String? = null) : RuntimeException(message)
