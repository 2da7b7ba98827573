/*
 * Opens the end-date picker once per event, starting on the event's year, month and day, with its
 * startDate as the earliest day; no maxDate is passed. The picker is stored in the fragment's
 * datePicker field and shown under the tag "endDialog". A chosen date goes to
 * ValueDateSelectListener, and the cancel button runs PlannedTransactionClickListener in mode 1,
 * which clears the draft's end date.
 */
package de.talrato.c24.payment.plannedtransactions.details

import de.c24.bankapp.R
import de.talrato.c24.base.data.moneytransfer.DateDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.timePicker.DatePickerFactory

class EndDatePickerHandler(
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
            negativeButtonText = fragment.getString(R.string.money_transfer_overview_end_date_cancel_button),
            onDateSelected = ValueDateSelectListener(fragment)
        ).apply {
            addOnNegativeButtonClickListener(
                PlannedTransactionClickListener(
                    mode = 1,
                    fragment = fragment
                )
            )
        }

        fragment.datePicker?.show(
            fragment.childFragmentManager,
            "endDialog"
        )
    }
}
