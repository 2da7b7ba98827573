/*
 * Failed pocket close exception; the optional errors are joined into its message.
 */
package de.talrato.c24.base.pockets.exceptions

open class PocketCloseFailedException(val errors: List<String>? = null) :
  Exception("Failed to close pocket, errors = {${errors?.joinToString()}}")
