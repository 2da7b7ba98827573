package de.talrato.c24.commonUiCompose.components.error

/**
 * Sealed, so any subclasses must sit in this package and module.
 */
sealed class ErrorComponents2
