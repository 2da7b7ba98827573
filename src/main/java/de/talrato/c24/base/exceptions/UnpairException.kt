package de.talrato.c24.base.exceptions

/**
 * The device could not be unpaired.
 */
class UnpairException(message: String? = null) : Exception(message)
