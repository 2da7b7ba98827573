/*
 * Opens a date picker from a DateDialogData: its year, month and day, bounded by its start and end
 * dates, with the fragment's cancel label and an EndDateSelectListener for the user's choice.
 */
package de.talrato.c24.payment.plannedtransactions.details

import de.c24.bankapp.R
import de.talrato.c24.base.data.moneytransfer.DateDialogData
import de.talrato.c24.base.util.timePicker.DatePickerFactory

class ExecutionDateDialogCollector(
    private val fragment: PlannedTransactionDetailsFragment
) {
    suspend fun invoke(item: DateDialogData) {
        val datePicker = DatePickerFactory.createDatePicker(
            item.year,
            item.month,
            item.day,
            item.startDate,
            item.endDate,
            fragment.getString(R.string.money_transfer_overview_date_cancel_button),
            null,
            EndDateSelectListener(fragment)
        )
        // The picker is stored on the fragment before it is shown under the tag
        // executionDateDialog in the child fragment manager.
        fragment.datePicker = datePicker
        datePicker.show(fragment.childFragmentManager, "executionDateDialog")
    }
}
