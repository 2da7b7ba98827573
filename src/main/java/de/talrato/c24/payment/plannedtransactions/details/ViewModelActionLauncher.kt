/*
 * When invoked, starts the view model's submit in a coroutine on viewModelScope, so the work is
 * cancelled together with the view model.
 */
package de.talrato.c24.payment.plannedtransactions.details

import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.plannedtransactions.details.viewmodel.PlannedTransactionDetailViewModel
import kotlinx.coroutines.launch

class ViewModelActionLauncher(
    private val viewModel: PlannedTransactionDetailViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.submit()
        }
    }
}
