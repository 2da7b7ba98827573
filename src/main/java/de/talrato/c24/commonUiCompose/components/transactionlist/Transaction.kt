/*
 * Wraps one TransactionComposableData value so it can sit in the list as an entry.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist

import de.talrato.c24.base.data.transaction.pager.TransactionComposableData

data class TransactionItem(val data : TransactionComposableData) : TransactionListItem()
