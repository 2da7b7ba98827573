/*
 * Delegate predicate that matches only PlannedTransactionData items, without looking at the list
 * or the position.
 */
package de.talrato.c24.base.delegates.transactions


class PlannedTransactionMatcher : Function3<Any?, List<Any>, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is PlannedTransactionData
    }
}
