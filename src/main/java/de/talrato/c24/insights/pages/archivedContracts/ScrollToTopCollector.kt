package de.talrato.c24.insights.pages.archivedContracts

import de.talrato.c24.insights.databinding.RecurringTransactionsBinding2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Scrolls the list to the top, waiting for the list to be attached to the window if it isn't yet.
 *
 * @property binding the relevant [RecurringTransactionsBinding2].
 */
class ScrollToTopCollector(private val binding: RecurringTransactionsBinding2) : FlowCollector<Unit> {
    /**
     * Overriding the method from [FlowCollector].
     */
    override suspend fun emit(value: Unit) {
        // Scrolling starts at once only while the list is attached; position 0 is the first item.
        return if (binding.recurringTransactionsRecyclerView.isAttachedToWindow) {
            binding.recurringTransactionsRecyclerView.smoothScrollToPosition(0)
        } else {
            // While the list is detached, the scroll waits for a listener that runs on attach.
            binding.recurringTransactionsRecyclerView.addOnAttachStateChangeListener(
                ArchivedContractsScrollOnAttach(binding.recurringTransactionsRecyclerView, binding),
            )
        }
    }
}
