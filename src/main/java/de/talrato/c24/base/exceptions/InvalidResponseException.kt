package de.talrato.c24.base.exceptions

/**
 * The response could not be used.
 */
class InvalidResponseException(message: String? = null) : Exception(message)
