package de.talrato.c24.payment.moneytransfer.selectownaccount

import de.talrato.c24.payment.databinding.MoneyTransferOwnAccountBinding
import de.talrato.c24.payment.moneytransfer.selectownaccount.viewmodel.SelectOwnAccountViewModel

internal class ViewModelFlowCollectorJob(
    private val viewModel: SelectOwnAccountViewModel,
    private val binding: MoneyTransferOwnAccountBinding,
) {

    /**
     * collect suspends until retryLoadingFlow completes or the calling coroutine is cancelled.
     */
    suspend fun collect() {
        viewModel.retryLoadingFlow.collect(RetryLoadingCollector(binding = binding, viewModel = viewModel))
    }
}
