package de.talrato.c24.base.exceptions.network

/**
 * The connection to the server is too bad to complete the request.
 */
class BadConnectionException(message: String? = null) : Exception(message)
