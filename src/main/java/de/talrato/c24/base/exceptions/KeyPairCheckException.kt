package de.talrato.c24.base.exceptions

/**
 * The pairing key pair of the device failed its check.
 */
class KeyPairCheckException(message: String? = null) : Exception(message)
