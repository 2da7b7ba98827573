package de.talrato.c24.base.exceptions

/**
 * The server does not accept the IBAN for this purpose (error C24_IBAN_NOT_ALLOWED).
 */
class IbanNotAllowedException(message: String? = null) : Exception(message)
