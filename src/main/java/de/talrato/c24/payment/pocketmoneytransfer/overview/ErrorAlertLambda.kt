/*
 * Observer callback that shows an error dialog for a ConsumableValue at most once.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class ErrorAlertLambda(
    private val fragment: PocketMoneyTransferOverviewFragment
) : (ConsumableValue<DialogData>) -> Unit {

    override fun invoke(it: ConsumableValue<DialogData>) {
        if (!it.consumed) {
            // The value is marked consumed before the dialog is shown, so a redelivered value, for
            // example after re-observing, is skipped.
            it.consumed = true
            fragment.showAlertDialog(it.value)
        }
    }
}
