/*
 * Collects the view model's retryLoadingFlow into a RetryLoadingCollector that shares this job's
 * binding and view model. Each emission updates the retry button and can restart account
 * selection.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.payment.databinding.MoneyTransferOwnAccountBinding
import de.talrato.c24.payment.moneytransfer.selectownaccount.viewmodel.SelectOwnAccountViewModel

internal class ViewModelFlowCollectorJob(
    private val viewModel: SelectOwnAccountViewModel,
    private val binding: MoneyTransferOwnAccountBinding,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as the repeatOnLifecycle block. */
    override suspend fun invoke(p1: CoroutineScope) = collect()

    /**
     * Suspends until the flow completes or the calling coroutine is cancelled. The CoroutineScope
     * passed to invoke is not used.
     */
    suspend fun collect() {
        viewModel.retryLoadingFlow.collect(RetryLoadingCollector(binding = binding, viewModel = viewModel))
    }
}
