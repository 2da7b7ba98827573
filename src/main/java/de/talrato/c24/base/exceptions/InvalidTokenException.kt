package de.talrato.c24.base.exceptions

/**
 * No valid access token is stored.
 */
class InvalidTokenException(message: String? = null) : Exception(message)
