/*
 * Handles a click according to mode. Modes 0 and 1 do the same thing: they clear the end date on
 * the edited draft and refresh it. Any other value logs a tracking event and opens the delete
 * flow.
 */
package de.talrato.c24.payment.plannedtransactions.details

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.payment.plannedtransactions.details.viewmodel.ShowDeleteDialogContinuation
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

class PlannedTransactionClickListener(
    private val fragment: PlannedTransactionDetailsFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        when (mode) {
            0 -> {
                // If there is no edited draft, the assignment is skipped but updateDraft still
                // runs.
                viewModel.editedTransaction?.endDate = null
                viewModel.updateDraft()
            }
            1 -> {
                viewModel.editedTransaction?.endDate = null
                viewModel.updateDraft()
            }
            else -> {
                // isScheduled only picks the tracking category; a null value counts as not
                // scheduled and logs the standing order event.
                if (viewModel.isScheduled.value == true) {
                    trackEvent(
                        viewModel.tracker,
                        "accountScheduledCreditTransfer",
                        "click",
                        "buttonDeleteScheduledCreditTransfer"
                    )
                } else {
                    trackEvent(
                        viewModel.tracker,
                        "accountStandingOrder",
                        "click",
                        "buttonDeleteStandingOrder"
                    )
                }
                // The delete dialog comes from ShowDeleteDialogContinuation, launched in
                // viewModelScope rather than from this click directly.
                CoroutineUtils.launch(
                    viewModel.viewModelScope,
                    block = ShowDeleteDialogContinuation(viewModel, null)
                )
            }
        }
    }
}
