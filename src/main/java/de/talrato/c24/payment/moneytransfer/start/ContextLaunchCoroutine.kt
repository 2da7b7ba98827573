/*
 * Starts access-token loading in the view model's scope, using the fragment's context.
 */
package de.talrato.c24.payment.moneytransfer.start

import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.moneytransfer.start.viewmodel.AccessTokenLoader
import de.talrato.c24.payment.moneytransfer.start.viewmodel.MoneyTransferStartViewModel
import kotlinx.coroutines.launch

class ContextLaunchCoroutine(
    private val fragment: MoneyTransferStartFragment,
    private val viewModel: MoneyTransferStartViewModel,
) {
    suspend operator fun invoke() {
        // context is null when the fragment is detached, and then nothing is launched; the job
        // belongs to viewModelScope, not the fragment.
        fragment.context?.let { ctx ->
            viewModel.viewModelScope.launch {
                AccessTokenLoader(viewModel, ctx).invoke()
            }
        }
    }
}
