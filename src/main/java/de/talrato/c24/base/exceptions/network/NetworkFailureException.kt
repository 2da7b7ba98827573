/*
 * Exception subclass carrying only an optional message, which defaults to null.
 */
package de.talrato.c24.base.exceptions.network

class NetworkFailureException(message: String? = null) : Exception(message)
