package de.talrato.c24.base.exceptions

/**
 * The server answered with an error status that has no more specific meaning.
 */
class UnknownErrorException(message: String? = null) : Exception(message)
