package de.talrato.c24.base.exceptions

/**
 * Raised to log the user out with the automatic logout message.
 */
class AutomaticMessageException(message: String? = null) : Exception(message)
