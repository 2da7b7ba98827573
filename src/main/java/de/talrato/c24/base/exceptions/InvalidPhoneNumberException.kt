package de.talrato.c24.base.exceptions

/**
 * The phone number was rejected as invalid.
 */
class InvalidPhoneNumberException(message: String? = null) : Exception(message)
