package de.talrato.c24.base.exceptions

/**
 * The server answered with a general error.
 */
class GenericErrorException(message: String? = null) : Exception(message)
