package de.talrato.c24.base.exceptions

/**
 * The PIN is wrong.
 */
class InvalidPinException(message: String? = null) : Exception(message)
