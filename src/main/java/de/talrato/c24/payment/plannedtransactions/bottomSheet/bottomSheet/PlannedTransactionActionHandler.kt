/*
 * Opens a planned-transaction transfer when a row in the bottom sheet is tapped. The handler
 * receives the tapped row's action, reads the fragment's view model only at that moment, and
 * starts an OpenTransferByTypeAction in that view model's scope through launchSingleJob.
 */
package de.talrato.c24.payment.plannedtransactions.bottomSheet.bottomSheet

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.delegates.action.DelegateAction
import de.talrato.c24.payment.plannedtransactions.bottomSheet.bottomSheet.adapter.BottomSheetActionHandler
import de.talrato.c24.payment.plannedtransactions.bottomSheet.bottomSheet.data.PlannedTransactionAction
import de.talrato.c24.payment.plannedtransactions.bottomSheet.bottomSheet.viewmodel.OpenTransferByTypeAction

class PlannedTransactionActionHandler(private val fragment: PlannedTransactionBottomSheetFragment) :
    BottomSheetActionHandler {

    override fun onAction(action: DelegateAction) {
        // The unchecked cast throws ClassCastException if any other DelegateAction subtype reaches
        // this handler.
        val transfer = action as PlannedTransactionAction
        val viewModel = fragment.transferViewModel
        with(viewModel) {
            viewModelScope.launchSingleJob(
                block = OpenTransferByTypeAction(
                    action = transfer,
                    viewModel = viewModel
                )
            )
        }
    }
}
