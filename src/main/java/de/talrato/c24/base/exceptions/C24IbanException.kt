package de.talrato.c24.base.exceptions

/**
 * The IBAN belongs to an account of this bank, which the flow does not accept.
 */
class C24IbanException(message: String? = null) : Exception(message)
