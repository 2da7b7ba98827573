/*
 * Shows each loading value on the error view's retry button and starts another account load when
 * loading ends while the error view is shown.
 */
package de.talrato.c24.payment.moneytransfer.start

import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding
import de.talrato.c24.payment.moneytransfer.base.viewmodel.LoadAccountsCoroutine
import de.talrato.c24.payment.moneytransfer.start.viewmodel.MoneyTransferStartViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LoadingFlowCollector(
    private val binding: ReceiverDetailsBinding,
    private val viewModel: MoneyTransferStartViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        binding.errorView.setRetryButtonIsLoading(value)
        // Example: emitting false with errorView visible launches LoadAccountsCoroutine in
        // viewModelScope, while true, or false with errorView hidden, only updates the button.
        if (value.not() && binding.errorView.isVisible) {
            viewModel.viewModelScope.launch {
                LoadAccountsCoroutine(null, viewModel, null, false).invoke()
            }
        }
    }
}
