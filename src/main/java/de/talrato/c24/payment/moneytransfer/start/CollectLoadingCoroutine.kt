/*
 * Collects the view model's loading-state flow into a LoadingFlowCollector bound to the
 * receiver-details binding.
 */
package de.talrato.c24.payment.moneytransfer.start

import de.talrato.c24.payment.databinding.ReceiverDetailsBinding
import de.talrato.c24.payment.moneytransfer.start.viewmodel.MoneyTransferStartViewModel

class CollectLoadingCoroutine(
    private val viewModel: MoneyTransferStartViewModel,
    private val binding: ReceiverDetailsBinding,
) {
    suspend operator fun invoke() {
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        viewModel.loadingStateFlow.collect(
            LoadingFlowCollector(
                binding = binding,
                viewModel = viewModel
            )
        )
    }
}
