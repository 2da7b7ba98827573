/*
 * A callback that first clears the alert dialog from the UI state, then launches report submission
 * as a single job in the view model's scope.
 */
package de.talrato.c24.payment.chargeback.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update

internal class HideDialogAndSubmitLambda(private val viewModel: ChargebackViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.uiState.update { it.copy(alertDialogData = null) }
        viewModel.launchSingleJob(scope = viewModel.viewModelScope) { viewModel.submitReport() }
    }
}
