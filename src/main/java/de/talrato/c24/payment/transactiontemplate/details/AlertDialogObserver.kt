/*
 * Turns a ConsumableValue that carries DialogData into one alert dialog on the fragment. A value
 * already marked consumed is ignored, so delivering it again shows nothing.
 */
package de.talrato.c24.payment.transactiontemplate.details

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class AlertDialogObserver(
    private val fragment: TransactionTemplateBaseFragment<*>
) : Function1<Any?, Unit> {

    override fun invoke(msg: Any?) {
        val consumable = msg as ConsumableValue<*>
        if (!consumable.isConsumed) {
            consumable.isConsumed = true
            fragment.showAlertDialog(consumable.value as DialogData)
        }
    }
}
