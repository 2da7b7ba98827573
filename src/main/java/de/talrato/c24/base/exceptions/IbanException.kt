package de.talrato.c24.base.exceptions

/**
 * The IBAN is invalid.
 */
class IbanException(message: String? = null) : Exception(message)
