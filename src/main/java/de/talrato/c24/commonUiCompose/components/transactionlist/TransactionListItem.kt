package de.talrato.c24.commonUiCompose.components.transactionlist

/**
 * Closed set of entries: only TransactionItem or DateSeparator in this package.
 */
sealed class TransactionListItem
