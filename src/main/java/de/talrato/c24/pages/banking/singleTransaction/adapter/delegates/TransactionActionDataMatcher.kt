/*
 * Claims an adapter item for the action item row when it is a TransactionDetailActionData; the
 * list and position are ignored.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import de.talrato.c24.base.adapter.DiffItem

class TransactionActionDataMatcher : Function3<Any, MutableList<out DiffItem>, Int, Boolean> {

    override fun invoke(item: Any, items: MutableList<out DiffItem>, position: Int): Boolean {
        return item is TransactionDetailActionData
    }
}
