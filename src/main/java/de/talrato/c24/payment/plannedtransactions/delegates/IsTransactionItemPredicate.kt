/*
 * Function-object view-type check that accepts only TransactionItemData items and ignores the list
 * and position.
 */
package de.talrato.c24.payment.plannedtransactions.delegates

import de.talrato.c24.base.adapter.DiffItem

class IsTransactionItemPredicate : Function3<DiffItem, List<DiffItem>, Int, Boolean> {
    override fun invoke(item: DiffItem, items: List<DiffItem>, position: Int): Boolean = item is TransactionItemData
}
