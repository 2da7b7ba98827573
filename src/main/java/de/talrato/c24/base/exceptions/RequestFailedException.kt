package de.talrato.c24.base.exceptions

/**
 * The request failed.
 */
class RequestFailedException(message: String? = null) : Exception(message)
