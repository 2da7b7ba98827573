package com.microblink.blinkid.licence.exception

/**
 * Thrown when the online check of the BlinkID licence cannot reach the licence server.
 * Part of the BlinkID scanner SDK, whose recognition engine is not in this build: nothing here
 * throws it, it exists for the callers that handle it.
 */
class RemoteLicenceCheckException(message: String? = null) : RuntimeException(message)
