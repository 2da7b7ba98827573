package de.talrato.c24.base.exceptions

/**
 * The server rejected the request as invalid.
 */
open class InvalidRequestException(message: String? = null) : Exception(message)
