package de.talrato.c24.base.exceptions

/**
 * An HTTP error response that no handler of the request took care of.
 */
class UnhandledHttpException(message: String? = null) : Exception(message)
