/*
 * Bundles an ordered list of TransactionListItem entries into one value.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist

data class TransactionData(val transactions : List<TransactionListItem>)
