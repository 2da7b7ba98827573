/*
 * Mirrors the retry loading state onto the error view's retry button. When loading ends while the
 * error view is still shown, it starts a new account selection with no preset lists or accounts,
 * on the view model's scope.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.databinding.MoneyTransferOwnAccountBinding
import de.talrato.c24.payment.moneytransfer.selectownaccount.viewmodel.SelectOwnAccountViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RetryLoadingCollector(
    private val binding: MoneyTransferOwnAccountBinding,
    private val viewModel: SelectOwnAccountViewModel,
) : FlowCollector<Boolean> {

    override suspend fun emit(isLoading: Boolean) {
        binding.errorView.setRetryButtonIsLoading(isLoading)
        // A true emission only shows the button's loading state. A false emission with the error
        // view hidden starts nothing.
        if (!isLoading && binding.errorView.isVisible) {
            viewModel.viewModelScope.launch {
                // Runs in its own coroutine, so emit returns without waiting for the selection to
                // finish.
                viewModel.selectAccounts(
                    senderAccountsList = null,
                    senderAccountData = null,
                    receiverAccountsList = null,
                    receiverAccountData = null
                )
            }
        }
    }
}
