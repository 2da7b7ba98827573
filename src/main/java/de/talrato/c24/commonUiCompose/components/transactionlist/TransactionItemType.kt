package de.talrato.c24.commonUiCompose.components.transactionlist

/**
 * Content type of a transaction list entry (see [TransactionTypeSelector]): the lazy list reuses
 * a row only for an entry of the same type.
 */
enum class TransactionItemType {
    Transaction,
    DateSeparator,
}
