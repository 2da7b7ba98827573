/*
 * Hands each list emitted by the combined flow to the fragment's adapter.
 */
package de.talrato.c24.insights.pages.recurringTransactions

import de.talrato.c24.insights.pages.recurringTransactions.adapter.RecurringTransactionsAdapter
import kotlinx.coroutines.flow.FlowCollector

class ListCollector(
    private val fragment: RecurringTransactionsFragment
) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        // The adapter is read on every emission, so whichever adapter the fragment holds at that
        // moment gets the list.
        val adapter: RecurringTransactionsAdapter = fragment.adapter
        adapter.submitList(value)
    }
}
