package de.talrato.c24.base.exceptions

/**
 * An error of the app itself (not of the network or the server) that callers handle by its type.
 */
open class AppException(message: String? = null) : Exception(message)
