/*
 * Paging list entry that pairs a transaction with its composable display data.
 */
package de.talrato.c24.base.data.transaction.pager

import de.talrato.c24.base.data.transaction.TransactionWithCategory

data class TransactionItem(
    val data: TransactionComposableData,
    val transaction: TransactionWithCategory,
) : PagingItem()
