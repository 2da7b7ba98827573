/*
 * Pairs the prepared display data of a transaction with the transaction and its category, and
 * generated equals compares both.
 */
package de.talrato.c24.base.globalsearch.data

import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.data.transaction.pager.TransactionComposableData

data class TransactionItem(
    val data: TransactionComposableData,
    val transaction: TransactionWithCategory,
) : GlobalSearchItem() {

    override fun toString(): String = "Transaction(data=$data, transaction=$transaction)"
}
