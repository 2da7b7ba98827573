/*
 * Shows a one-shot DialogData event through fragment.showAlertDialog. The event is marked consumed
 * first, so a repeated delivery is ignored; any other payload fails the cast.
 */
package de.talrato.c24.account.pages.accountOverview

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class AlertEventObserver(val fragment: AccountOverviewFragment) :
    Function1<ConsumableValue<*>, Unit> {
    override fun invoke(value: ConsumableValue<*>) {
        if (!value.consumed) {
            value.consumed = true
            fragment.showAlertDialog(dialogData = (value.value as DialogData))
        }
    }
}
