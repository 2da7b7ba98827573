package de.talrato.c24.base.delegates.transactions

/**
 * Claims every PlannedTransactionData2 item (a scheduled transaction row); PlannedTransactionData
 * goes to PlannedTransactionMatcher. The list and position are not consulted.
 */
internal class PlannedTransactionPredicate : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is PlannedTransactionData2
    }
}
