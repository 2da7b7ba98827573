package de.talrato.c24.base.exceptions

/**
 * The server rejected the input of the request.
 */
class InvalidInputException(message: String? = null) : Exception(message)
