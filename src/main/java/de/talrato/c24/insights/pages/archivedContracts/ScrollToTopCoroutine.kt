package de.talrato.c24.insights.pages.archivedContracts

import de.talrato.c24.insights.databinding.RecurringTransactionsBinding2
import de.talrato.c24.insights.pages.archivedContracts.viewmodel.ArchivedContractsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine used to handle the logic of scrolling to top.
 *
 * @property viewModel the relevant [ArchivedContractsViewModel].
 * @property binding the relevant [RecurringTransactionsBinding2]
 */
class ScrollToTopCoroutine(
    private val viewModel: ArchivedContractsViewModel,
    private val binding: RecurringTransactionsBinding2,
) {
    /**
     * Operator functions for the coroutine.
     */
    suspend operator fun CoroutineScope.invoke() {
        // collect suspends until the flow completes or this coroutine is cancelled, and each
        // signal it delivers triggers one scroll to the top.
        viewModel.refreshSignalsShared.collect(ScrollToTopCollector(binding))
    }
}
