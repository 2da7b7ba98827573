package de.talrato.c24.base.exceptions

/**
 * The server rejected the e-mail address (status 400).
 */
class InvalidEmailException(message: String? = null) : Exception(message)
