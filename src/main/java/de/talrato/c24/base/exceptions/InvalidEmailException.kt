package de.talrato.c24.base.exceptions

/**
 * The server rejected the e-mail address (status 400): an invalid request, as the e-mail form catches it.
 */
class InvalidEmailException(message: String? = null) : InvalidRequestException(message)
