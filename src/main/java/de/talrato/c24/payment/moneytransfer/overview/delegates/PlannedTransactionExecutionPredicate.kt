/*
 * Row match for the planned execution delegate: true only for PlannedTransactionExecutionData,
 * whatever the list or position.
 */
package de.talrato.c24.payment.moneytransfer.overview.delegates

class PlannedTransactionExecutionPredicate<T> : (T, List<T>, Int) -> Boolean {
    override fun invoke(item: T, items: List<T>, position: Int): Boolean {
        return item is PlannedTransactionExecutionData
    }
}
