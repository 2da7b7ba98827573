/*
 * Handles cancelling the IBAN entry. With an empty field it goes straight to the account overview.
 * Otherwise it posts a confirmation dialog, with yes and not-now buttons, as a one-time event on
 * the view model.
 */
package de.talrato.c24.account.pages.closure.positivebalance

import de.c24.bankapp.R
import de.talrato.c24.account.databinding.IbanInputBinding
import de.talrato.c24.account.pages.closure.positivebalance.viewmodel.ClosurePositiveBalanceViewModel
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class ShowCancelAlertAction(
    private val fragment: ClosurePositiveBalanceFragment,
    private val binding: IbanInputBinding
) : () -> Unit {

    override fun invoke() {
        // Set on both paths below, undoing the false that the Done handler in
        // EditorActionDispatcher sets.
        fragment.closeKeyboardOnDestroy = true

        val viewModel: ClosurePositiveBalanceViewModel = fragment.viewModel
        val iban = binding.ibanInput.text?.toString()
        // A null Editable and an empty string both count as nothing entered, so there is nothing
        // to confirm before leaving.
        if (iban.isNullOrEmpty()) {
            viewModel.accountNavigation.navigateToAccountOverviewPositiveBalance()
        } else {
            val alertData = DialogData(
                title = viewModel.app.getString(R.string.account_closure_cancel_alert_title),
                message = viewModel.app.getString(R.string.account_closure_cancel_alert_message),
                positiveButton = viewModel.app.getString(R.string.yes),
                negativeButton = viewModel.app.getString(R.string.not_now)
            )

            // Wrapped in ConsumableValue so a consumer such as AlertEventObserver can mark it
            // handled and show it only once.
            viewModel.pendingEvent.setValue(ConsumableValue(alertData))
        }
    }
}
