/*
 * Shows the dialog that confirms leaving the chargeback flow by putting a DialogData into the view
 * model's UI state. Confirming clears the dialog, records an aborted answer with no screen name,
 * and pops back to the chargeback graph, passing a callback that navigates back to the overview.
 * Declining resets the view model state. The dialog only stores these callbacks; nothing runs
 * until the UI invokes them.
 */
package de.talrato.c24.payment.chargeback.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import kotlinx.coroutines.flow.updateAndGet

internal class ShowCloseDialogSuspend(
    private val viewModel: ChargebackViewModel,
) {
    suspend operator fun invoke() {
        viewModel.uiState.updateAndGet {
            it.copy(
                alertDialogData = DialogData(
                    title = viewModel.textProvider
                        .getString(R.string.chargeback_close_dialog_title),
                    message = viewModel
                        .textProvider
                        .getString(R.string.chargeback_close_dialog_message),
                    positiveButton = viewModel.textProvider
                        .getString(R.string.yes),
                    negativeButton = viewModel.textProvider
                        .getString(R.string.not_now),
                    positiveCtaCallback = {
                        with(viewModel) {
                            // The confirm callback runs from the UI after invoke has returned, so
                            // its work is launched on the view model's own scope.
                            viewModelScope.launchSingleJob {
                                // The dialog is removed from the state first, so it is already
                                // gone when navigation starts.
                                viewModel.uiState.updateAndGet { state -> state.copy(alertDialogData = null) }

                                viewModel.deleteChargebackDataUseCase
                                    .chargebackRepository.submitScreenAnswer(null, wasAborted = true)
                                viewModel.navigationDelegate.popBackStackTo(R.id.nav_graph_chargeback) {
                                    viewModel.navigationDelegate.navigateBackToOverview(null)
                                }
                            }
                        }
                    },
                    negativeCtaCallback = { viewModel.resetState() }
                )
            )
        }
    }
}
