package de.talrato.c24.base.exceptions

/**
 * The sign up request failed.
 */
class SignUpException(message: String? = null) : Exception(message)
