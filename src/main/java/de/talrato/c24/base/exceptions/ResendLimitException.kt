package de.talrato.c24.base.exceptions

/**
 * The code was sent again too often.
 */
class ResendLimitException(message: String? = null) : Exception(message)
