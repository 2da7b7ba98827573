package de.talrato.c24.base.exceptions

/**
 * No user exists for the given data.
 */
class UserNotFoundException(message: String? = null) : Exception(message)
