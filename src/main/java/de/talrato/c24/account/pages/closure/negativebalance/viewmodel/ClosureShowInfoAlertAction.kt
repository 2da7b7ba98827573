/*
 * Shows the closure info dialog by posting a one-shot ConsumableValue to the view model's
 * alertData. The value holds a title, a message and an OK button, so an observer can show it once.
 */
package de.talrato.c24.account.pages.closure.negativebalance.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

internal class ClosureShowInfoAlertAction(
    private val viewModel: NegativeBalanceViewModel
) {
    operator fun invoke() = with(viewModel) {
        alertData.value = ConsumableValue(
            DialogData(
                title = getApp().getString(R.string.account_closure_info_alert_title),
                positiveButton = getApp().getString(R.string.dialog_ok),
                message = getApp().getString(R.string.account_closure_info_alert_message)
            )
        )
    }
}
