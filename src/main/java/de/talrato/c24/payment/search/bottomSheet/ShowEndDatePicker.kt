/*
 * Opens the end-date picker once for each event, starting at the year, month and day from the
 * event data.
 */
package de.talrato.c24.payment.search.bottomSheet

import de.talrato.c24.base.data.search.DateDialogData
import de.talrato.c24.base.databinding.TransactionFilterBinding
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.timePicker.DatePickerFactory
import java.util.Calendar

internal class ShowEndDatePicker(
    private val fragment: TransactionFilterBottomSheetFragment,
    private val binding: TransactionFilterBinding
) : (ConsumableValue<DateDialogData>) -> Unit {
    override fun invoke(event: ConsumableValue<DateDialogData>) {
        if (!event.hasBeenHandled) {
            event.hasBeenHandled = true
            val dateDialogData = event.content
            // Two bounds are passed by position: the chosen start date first, then the current
            // time in milliseconds. The chosen date goes to EndDateSelectedLambda. The dialog is
            // shown with the tag dateDialog on the sheet's child fragment manager, the same tag
            // the start picker uses.
            DatePickerFactory.createDatePicker(
                dateDialogData.year,
                dateDialogData.month,
                dateDialogData.day,
                dateDialogData.startDate,
                Calendar.getInstance().timeInMillis,
                onDateSelected = EndDateSelectedLambda(binding, fragment)
            ).show(fragment.childFragmentManager, "dateDialog")
        }
    }
}
