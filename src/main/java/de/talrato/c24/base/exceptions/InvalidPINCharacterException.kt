package de.talrato.c24.base.exceptions

/**
 * The PIN contains a character that is not allowed.
 */
class InvalidPINCharacterException(message: String? = null) : Exception(message)
