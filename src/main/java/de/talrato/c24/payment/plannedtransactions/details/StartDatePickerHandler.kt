/*
 * Opens the start-date picker once per event, starting on the event's day with its startDate as
 * the earliest day, and sends a chosen date to ScheduleDateSelectListener. The picker is kept in
 * the fragment's datePicker field and shown as "startDateDialog". Unlike the end and execution
 * pickers, no cancel listener is added.
 */
package de.talrato.c24.payment.plannedtransactions.details

import de.talrato.c24.base.data.moneytransfer.DateDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.timePicker.DatePickerFactory

class StartDatePickerHandler(
    private val fragment: PlannedTransactionDetailsFragment
) : (ConsumableValue<DateDialogData>) -> Unit {
    override fun invoke(event: ConsumableValue<DateDialogData>) {
        if (event.hasBeenConsumed) {
            return
        }
        event.hasBeenConsumed = true
        val params = event.content
        val timePicker = DatePickerFactory

        fragment.datePicker = timePicker.createDatePicker(
            year = params.year,
            month = params.month,
            day = params.day,
            minDate = params.startDate,
            maxDate = if (params.isEndDateSelected) {
                params.endDate
            } else {
                null
            },
            onDateSelected = ScheduleDateSelectListener(fragment)
        )

        fragment.datePicker?.show(
            fragment.childFragmentManager,
            "startDateDialog"
        )
    }
}
