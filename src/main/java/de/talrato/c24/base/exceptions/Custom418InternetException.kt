package de.talrato.c24.base.exceptions

/**
 * Status 418, which the backend sends when the device has no working internet connection.
 */
class Custom418InternetException(message: String? = null) : Exception(message)
