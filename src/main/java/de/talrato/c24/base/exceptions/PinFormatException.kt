package de.talrato.c24.base.exceptions

/**
 * The PIN does not have the required format.
 */
class PinFormatException(message: String? = null) : Exception(message)
