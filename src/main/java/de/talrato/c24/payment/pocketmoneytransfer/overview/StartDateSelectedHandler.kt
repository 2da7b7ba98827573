/*
 * Reacts to a picked start date. If it differs from the previous start date, it saves it into the
 * planned transfer settings. In every case it then recomputes the number of executions.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview

import de.talrato.c24.base.data.moneytransfer.DateDialogData
import java.util.Date
import java.util.GregorianCalendar

/**
 * Function 1 handling startDateSelected
 */
class StartDateSelectedHandler(
    private val startDate: DateDialogData,
    private val fragment: PocketMoneyTransferOverviewFragment
) : (Date) -> Unit {
    override fun invoke(selectedDate: Date) {
        // GregorianCalendar months are zero-based, so a month of 0 means January. The previous
        // date is midnight local time, so a selected date with any time of day counts as changed.
        val previousDate = GregorianCalendar(startDate.year, startDate.month, startDate.day).time
        val dateUpdated = previousDate != selectedDate
        if (dateUpdated) {
            // When no transfer data or settings exist, newSettings is null and is passed on as
            // null.
            val newSettings = fragment.transferViewModel?.transferData?.plannedTransactionSettingsData?.copy(
                startDate = selectedDate,
                startDateChanged = true
            )
            fragment.transferViewModel?.updatePlannedTransfer(
                plannedTransactionSettingsData = newSettings
            )
        }

        fragment.viewModel.updateNumberOfExecutions(fragment.transferViewModel?.transferData)
    }
}
