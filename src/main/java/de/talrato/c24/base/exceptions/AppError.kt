package de.talrato.c24.base.exceptions

/**
 * A check of the app's own data failed.
 */
class AppError(message: String? = null) : Exception(message)
