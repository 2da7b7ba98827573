package de.talrato.c24.payment.plannedtransactions.details.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import de.talrato.c24.base.data.moneytransfer.DateDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import java.util.Date
import java.util.GregorianCalendar

/**
 * Turns a date picker request into the date the picker opens on (its year, month and day). Each
 * request is passed on once: it is consumed here and [target] keeps its own event.
 */
internal class DialogDateForwarder(
    private val target: MediatorLiveData<ConsumableValue<Date>>,
) : Observer<ConsumableValue<DateDialogData>> {
    override fun onChanged(value: ConsumableValue<DateDialogData>) {
        value.contentIfNotHandled?.let { dialog ->
            target.value = ConsumableValue(GregorianCalendar(dialog.year, dialog.month, dialog.day).time)
        }
    }
}
