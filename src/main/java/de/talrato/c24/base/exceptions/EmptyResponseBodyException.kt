package de.talrato.c24.base.exceptions

/**
 * A response that must carry a body came without one.
 */
class EmptyResponseBodyException(message: String? = null) : Exception(message)
