package de.talrato.c24.base.exceptions

/**
 * The stored session is incomplete (a pairing key without a phone number).
 */
class InvalidSessionException(message: String? = null) : Exception(message)
