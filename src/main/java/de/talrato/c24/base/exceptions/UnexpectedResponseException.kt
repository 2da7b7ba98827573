package de.talrato.c24.base.exceptions

/**
 * The response lacked data the request must return.
 */
class UnexpectedResponseException(message: String? = null) : Exception(message)
