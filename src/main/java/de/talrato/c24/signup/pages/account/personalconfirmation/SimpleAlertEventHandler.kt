/*
 * Shows a generic alert dialog once per event, exactly as the view model built it, keeping the
 * event's own callbacks and cancelable setting.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

internal class SimpleAlertEventHandler(
    private val fragment: AccountPersonalConfirmationFragment,
) : Function1<ConsumableValue<DialogData>, Unit> {

    override fun invoke(consumableValue: ConsumableValue<DialogData>) {
        // Marking the value consumed first stops LiveData from showing the same dialog again when
        // it delivers the value a second time.
        if (!consumableValue.consumed) {
            consumableValue.consumed = true
            consumableValue.value.let {
                fragment.showAlertDialog(it)
            }
        }
    }
}
