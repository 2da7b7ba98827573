/*
 * Exception whose only state is the message given to its constructor.
 */
package de.talrato.c24.base.exceptions

class ValidationException(message: String) : Exception(message)
