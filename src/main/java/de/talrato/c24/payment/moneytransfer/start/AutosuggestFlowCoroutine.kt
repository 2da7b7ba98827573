/*
 * Subscribes to the view model's autosuggest flow in a scope the caller supplies and passes each
 * emitted state to AutosuggestCollectCoroutine.
 */
package de.talrato.c24.payment.moneytransfer.start

import de.talrato.c24.payment.databinding.ReceiverDetailsBinding
import de.talrato.c24.payment.moneytransfer.start.viewmodel.MoneyTransferStartViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AutosuggestFlowCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: MoneyTransferStartViewModel,
    private val fragment: MoneyTransferStartFragment,
    private val binding: ReceiverDetailsBinding,
) {
    operator fun invoke() {
        // launchIn returns at once; collection runs as a child of scope and stops when that scope
        // is cancelled.
        viewModel.autoSuggestDataFlow.onEach { state ->
            AutosuggestCollectCoroutine(
                fragment = fragment,
                binding = binding
            ).invoke(state)
        }
            .launchIn(scope)
    }
}
