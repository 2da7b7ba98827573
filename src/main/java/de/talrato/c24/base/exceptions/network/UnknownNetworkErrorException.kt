package de.talrato.c24.base.exceptions.network

/**
 * The request failed for a network reason that is not known.
 */
class UnknownNetworkErrorException(message: String? = null) : Exception(message)
