/*
 * Sealed base type for validation outcomes, of which Invalid is one.
 */
package de.talrato.c24.base.util.validation

sealed class ValidationResult
