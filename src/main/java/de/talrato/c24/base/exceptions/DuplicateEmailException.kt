package de.talrato.c24.base.exceptions

/**
 * The e-mail address is already used by another account.
 */
class DuplicateEmailException(message: String? = null) : Exception(message)
