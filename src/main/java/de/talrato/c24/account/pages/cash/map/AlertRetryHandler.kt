/*
 * Shows a DialogData event as an alert at most once. The alert's two actions are RetryLoadAction
 * and CancelDeleteBarcodeAction, both built on the same view model.
 */
package de.talrato.c24.account.pages.cash.map

import de.talrato.c24.account.pages.cash.map.viewModel.CashMapViewModel
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class AlertRetryHandler(private val fragment: CashMapFragment, private val viewModel: CashMapViewModel) :
    (ConsumableValue<DialogData>) -> Unit {

    override fun invoke(consumableValue: ConsumableValue<DialogData>) {
        if (!consumableValue.consumed) {
            // The event is marked consumed before the dialog is shown, so a repeated delivery
            // finds the flag set and shows nothing.
            consumableValue.consumed = true
            consumableValue.value.let { data ->
                fragment.showAlertDialog(data, RetryLoadAction(viewModel), CancelDeleteBarcodeAction(viewModel))
            }
        }
    }
}
