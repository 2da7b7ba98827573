/*
 * Handles a start date picked in the start-date dialog. The schedule is updated only when the
 * picked date differs from the date the dialog opened with. The executions hint is then recomputed
 * from the current transfer data.
 */
package de.talrato.c24.payment.moneytransfer.overview

import de.talrato.c24.base.data.moneytransfer.DateDialogData
import java.util.Date
import java.util.GregorianCalendar

class StartDateChangedListener(
  private val transferDate: DateDialogData,
  private val fragment: MoneyTransferOverviewFragment,
): (Date) -> Unit {
  override fun invoke(selectedStartDate: Date) {
    // GregorianCalendar takes a zero-based month and sets the time to midnight in the default time
    // zone. For example, month 0 means January, and the dates only match when the picked Date is
    // exactly that midnight.
    val transferDateInMillis = GregorianCalendar(transferDate.year, transferDate.month, transferDate.day).time
    val isUpdateNecessary = transferDateInMillis != selectedStartDate

    if (isUpdateNecessary) {
      fragment.transferViewModel?.setSchedule(
        startDate = selectedStartDate,
        onStartDateSelected = true,
      )
    }

    // This runs whether or not the schedule changed, so reopening and confirming the same date
    // still refreshes the hint.
    fragment.transferViewModel?.transferData?.let { transferData ->
      fragment.viewModel.updateExecutionsHint(transferData)
    }
  }
}
