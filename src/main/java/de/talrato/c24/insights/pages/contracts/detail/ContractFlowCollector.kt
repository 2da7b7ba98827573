/*
 * Collects viewModel.primaryAmount into a ContractDetailSubtitleCollector bound to the payment
 * comparison binding. collect suspends until the flow completes or the calling coroutine is
 * cancelled, so callers launch it in a lifecycle-bound coroutine.
 */
package de.talrato.c24.insights.pages.contracts.detail

import de.talrato.c24.insights.databinding.PaymentComparisonBinding
import de.talrato.c24.insights.pages.contracts.detail.viewmodel.AmountRaisedViewModel
import kotlinx.coroutines.CoroutineScope

internal class ContractFlowCollector(
    private val viewModel: AmountRaisedViewModel,
    private val binding: PaymentComparisonBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.primaryAmount.collect(
            ContractDetailSubtitleCollector(binding)
        )
    }
}
