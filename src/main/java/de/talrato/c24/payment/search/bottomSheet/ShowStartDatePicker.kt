/*
 * Opens the start-date picker once for each event, starting at the year, month and day carried in
 * the event data.
 */
package de.talrato.c24.payment.search.bottomSheet

import de.talrato.c24.base.data.search.DateDialogData
import de.talrato.c24.base.databinding.TransactionFilterBinding
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.timePicker.DatePickerFactory

internal class ShowStartDatePicker(
    private val fragment: TransactionFilterBottomSheetFragment,
    private val binding: TransactionFilterBinding
) : (ConsumableValue<DateDialogData>) -> Unit {
    override fun invoke(event: ConsumableValue<DateDialogData>) {
        if (!event.hasBeenHandled) {
            event.hasBeenHandled = true
            val dateDialogData = event.content
            // Only maxDate is given, set to the chosen end date. Unlike the end picker, no
            // current-time bound is passed. The chosen date goes to StartDateSelectedLambda, and
            // the shared dateDialog tag is used on the child fragment manager.
            DatePickerFactory.createDatePicker(
                dateDialogData.year,
                dateDialogData.month,
                dateDialogData.day,
                maxDate = dateDialogData.endDate,
                onDateSelected = StartDateSelectedLambda(binding, fragment)
            ).show(fragment.childFragmentManager, "dateDialog")
        }
    }
}
