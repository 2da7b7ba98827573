/*
 * Opens the execution-date picker once per event, starting on the event's day and limited to the
 * range from its startDate to its endDate. The picker is stored in the fragment's datePicker field
 * before being shown as "executionDateDialog". A chosen date goes to DueDateSelectListener. The
 * cancel button runs PlannedTransactionClickListener in mode 0, which, like mode 1, clears the
 * draft's end date and refreshes the draft; its label reuses the end-date cancel string.
 */
package de.talrato.c24.payment.plannedtransactions.details

import de.c24.bankapp.R
import de.talrato.c24.base.data.moneytransfer.DateDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.timePicker.DatePickerFactory

class ExecutionDatePickerHandler(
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
            maxDate = params.endDate,
            negativeButtonText = fragment.getString(R.string.money_transfer_overview_end_date_cancel_button),
            onDateSelected = DueDateSelectListener(fragment)
        ).apply {
            addOnNegativeButtonClickListener(
                PlannedTransactionClickListener(
                    mode = 0,
                    fragment = fragment
                )
            )
        }

        fragment.datePicker?.show(
            fragment.childFragmentManager,
            "executionDateDialog"
        )
    }
}
