package de.talrato.c24.base.util.validation

/**
 * Passed validation; it carries nothing.
 */
object ValidationSuccess : ValidationResult()
