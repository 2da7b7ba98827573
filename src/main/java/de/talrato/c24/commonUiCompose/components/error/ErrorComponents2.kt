package de.talrato.c24.commonUiCompose.components.error

/**
 * Sealed, so any subclasses must sit in this package and module.
 */
sealed class ErrorComponents2

/** The network error: generic network error title and message. */
data object ErrorStateDefault : ErrorComponents2()

/** Any other failure: the error tile's title and detail. */
data object ErrorStateCompact : ErrorComponents2()

// Callers name the same error type under these names too.
typealias ErrorComponents = ErrorComponents2
typealias ErrorType = ErrorComponents2
typealias C24ErrorStateType = ErrorComponents2
typealias ViewType = ErrorComponents2
