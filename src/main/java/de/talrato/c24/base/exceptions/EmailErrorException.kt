package de.talrato.c24.base.exceptions

/**
 * The server rejected the e-mail address.
 */
class EmailErrorException(message: String? = null) : Exception(message)
