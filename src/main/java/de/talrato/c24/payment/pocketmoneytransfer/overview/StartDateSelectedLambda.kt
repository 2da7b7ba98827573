/*
 * Handles a start date picked in the dialog. It stores the date in the planned transfer settings
 * when it differs from the dialog's initial day, then decides whether the transfer runs now or is
 * scheduled. dateRange supplies the year, month and day the dialog opened with, and the fragment
 * gives access to both view models.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDateDotted
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isToday
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.moneytransfer.DateDialogData
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.lifecycle.ConsumableValue
import java.util.Date
import java.util.GregorianCalendar

class StartDateSelectedLambda(
    private val dateRange: DateDialogData,
    private val fragment: PocketMoneyTransferOverviewFragment
) : (Date) -> Unit {

    override fun invoke(selectedStartDate: Date) {
        // GregorianCalendar builds that day at midnight in the default time zone. The Date
        // comparison is exact to the millisecond, so any other day or time counts as a change and
        // sets startDateChanged.
        val checkPoint = GregorianCalendar(dateRange.year, dateRange.month, dateRange.day)
        val startDateUnchanged = checkPoint.time == selectedStartDate
        if (!startDateUnchanged) {
            val plannedTransactionsSettings = fragment.transferViewModel?.transferData
                ?.plannedTransactionSettingsData
                ?.copy(startDate = selectedStartDate, startDateChanged = true)
            fragment.transferViewModel?.updatePlannedTransfer(plannedTransactionSettingsData = plannedTransactionsSettings)
        }

        val viewModel = fragment.viewModel
        val selectedDate = formatDateDotted(selectedStartDate)
        // The formatted text is parsed again with dd.MM.yyyy, and a null result goes to the
        // scheduled branch.
        val date = parseDateWithPattern(selectedDate, "dd.MM.yyyy")
        val transferTypeLiveData = viewModel.transferTypeLiveData
        // A start date of today means an immediate transfer, any other date a scheduled one
        if (date != null && date.isToday()) {
            val transferType: TransferType? = TransferType.MoneyTransfer
            if (transferType != null) {
                viewModel.transferType = transferType
                transferTypeLiveData.setValue(ConsumableValue(transferType))
            }
        } else {
            val transferType: TransferType? = TransferType.ScheduledCreditTransfer
            if (transferType != null) {
                viewModel.transferType = transferType
                transferTypeLiveData.setValue(ConsumableValue(transferType))
            }
            // A scheduled transfer clears the held date range and the start date LiveData;
            // setValue here must run on the main thread.
            viewModel.dateRangeHolder.value = null
            viewModel.startDateLiveData.setValue(null)
        }
    }
}
