package de.talrato.c24.base.exceptions

/**
 * An input did not match the pattern it is checked against.
 */
class InvalidRegexException(message: String? = null) : Exception(message)
