/*
 * Handles a date picked in the execution-date dialog. It updates the schedule when the date
 * changed from the dialog's initial date. It then sets the transfer type: today means an immediate
 * money transfer, and any other day means a scheduled credit transfer.
 */
package de.talrato.c24.payment.moneytransfer.overview

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDateDotted
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isToday
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.moneytransfer.DateDialogData
import de.talrato.c24.base.enums.TransferType
import java.util.Date
import java.util.GregorianCalendar

class StartDateSelectedListener(
  private val transferDate: DateDialogData,
  private val fragment: MoneyTransferOverviewFragment,
) : (Date) -> Unit {
  override fun invoke(selectedStartDate: Date) {
    // The midnight date is built from the dialog's zero-based month, so any time-of-day difference
    // in the picked Date counts as a change.
    val transferDateInMillis = GregorianCalendar(transferDate.year, transferDate.month, transferDate.day).time
    // The transfer type below is set even when no schedule update happens.
    val isUpdateNecessary = transferDateInMillis != selectedStartDate

    if (isUpdateNecessary) {
      fragment.transferViewModel?.setSchedule(
        startDate = selectedStartDate,
        onStartDateSelected = true,
      )
    }

    fragment.viewModel.apply {
      // Formatting and parsing again drops the time of day before the "today" check.
      val parsedStartDate = selectedStartDate
        .formatDateDotted()
        .parseDateWithPattern("dd.MM.yyyy")

      // If parsing fails and returns null, the check is false and the transfer falls into the
      // scheduled branch.
      if (parsedStartDate?.isToday() == true) {
        setTransferType(TransferType.MoneyTransfer)
      } else {
        setTransferType(TransferType.ScheduledCreditTransfer)
        // The amount error is cleared only when switching to a scheduled transfer.
        clearAmountError()
      }
    }
  }
}
