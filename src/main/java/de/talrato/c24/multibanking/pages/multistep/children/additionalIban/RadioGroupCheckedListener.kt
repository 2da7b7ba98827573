/*
 * Handles radio button changes for five different screens, with index deciding which fragment type
 * the listener casts to; the index must match the fragment, or the cast throws. Index 0 hands the
 * event to AdditionalIbanFragment. Indexes 1 to 3 map the checked button to a Frequency and update
 * the money transfer, planned transaction or pocket money sheet. Any other index sets a date
 * preset on the transaction filter sheet. The three frequency branches share one id mapping but
 * differ in what they update.
 */
package de.talrato.c24.multibanking.pages.multistep.children.additionalIban

import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isToday
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferBaseViewModel
import de.talrato.c24.payment.moneytransfer.overview.bottomsheet.MoneyTransferFrequencyBottomSheetFragment
import de.talrato.c24.payment.plannedtransactions.editor.bottomsheet.PlannedTransactionFrequencyBottomSheetFragment
import de.talrato.c24.payment.pocketmoneytransfer.PocketMoneyTransferViewModel
import de.talrato.c24.payment.pocketmoneytransfer.overview.bottomsheet.PocketMoneyTransferBottomSheetFragment
import de.talrato.c24.payment.search.bottomSheet.TransactionFilterBottomSheetFragment
import de.talrato.c24.payment.search.data.DatePreset

/**
 * Shared radio group listener; [index] selects which fragment's radio group is handled.
 */
class RadioGroupCheckedListener(
    val fragment: Fragment,
    val index: Int
) : RadioGroup.OnCheckedChangeListener {
    /**
     * radioGroup can be null, and only the index 0 branch passes it on.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup?, radioButtonId: Int) {
        when (index) {
            0 -> (fragment as AdditionalIbanFragment).onBankDataChecked(radioGroup, radioButtonId)
            1 -> (fragment as MoneyTransferFrequencyBottomSheetFragment).apply {
                // Unlisted ids fall through to ANNUALLY, including -1, which RadioGroup reports
                // when its check is cleared.
                val frequency = when (radioButtonId) {
                    R.id.moneyTransferOnce -> Frequency.ONCE
                    R.id.moneyTransferWeekly -> Frequency.WEEKLY
                    R.id.moneyTransferMonthly -> Frequency.MONTHLY
                    R.id.moneyTransferQuarterly -> Frequency.QUARTERLY
                    R.id.moneyTransferBiannually -> Frequency.BIANNUALLY
                    else -> Frequency.ANNUALLY
                }
                val sheetViewModel = viewModel
                val transferData = moneyTransferViewModel?.transferData
                // A missing frequency counts as ONCE. Nothing runs without transfer data, or when
                // the checked frequency equals the current one, so checking the same button again
                // does nothing.
                val currentFrequency = transferData?.frequency ?: Frequency.ONCE
                if (transferData != null && currentFrequency != frequency) {
                    // This runs before the isToday checks below, which read frequencyStartDate
                    // after this update.
                    MoneyTransferBaseViewModel.updateScheduleDate(
                        transferData,
                        frequency,
                        sheetViewModel.calendarProvider
                    )
                    // For example, ONCE starting today gives MoneyTransfer, ONCE starting later
                    // gives ScheduledCreditTransfer, and WEEKLY or any other repeat gives
                    // PlannedTransaction whatever the date.
                    if (frequency == Frequency.ONCE && transferData.frequencyStartDate.isToday()) {
                        sheetViewModel.setTransferType(TransferType.MoneyTransfer)
                    } else if (frequency == Frequency.ONCE && !transferData.frequencyStartDate.isToday()) {
                        sheetViewModel.setTransferType(TransferType.ScheduledCreditTransfer)
                    } else {
                        sheetViewModel.setTransferType(TransferType.PlannedTransaction)
                    }
                    // The frequency is posted only after the transfer type is set, wrapped in a
                    // ConsumableValue.
                    sheetViewModel.frequencyLiveData.setValue(ConsumableValue(frequency))
                }
            }
            2 -> (fragment as PlannedTransactionFrequencyBottomSheetFragment).apply {
                val frequency = when (radioButtonId) {
                    R.id.moneyTransferOnce -> Frequency.ONCE
                    R.id.moneyTransferWeekly -> Frequency.WEEKLY
                    R.id.moneyTransferMonthly -> Frequency.MONTHLY
                    R.id.moneyTransferQuarterly -> Frequency.QUARTERLY
                    R.id.moneyTransferBiannually -> Frequency.BIANNUALLY
                    else -> Frequency.ANNUALLY
                }
                // Skipped when editorViewModel or its dataManager is null. Unlike index 1, no date
                // or transfer type is touched; only sheetState is posted, and only when the
                // interval differs.
                editorViewModel?.dataManager?.let { dataManager ->
                    val sheetViewModel = viewModel
                    if (dataManager.interval != frequency) {
                        sheetViewModel.sheetState.setValue(ConsumableValue(frequency))
                    }
                }
            }
            3 -> (fragment as PocketMoneyTransferBottomSheetFragment).apply {
                val frequency = when (radioButtonId) {
                    R.id.moneyTransferOnce -> Frequency.ONCE
                    R.id.moneyTransferWeekly -> Frequency.WEEKLY
                    R.id.moneyTransferMonthly -> Frequency.MONTHLY
                    R.id.moneyTransferQuarterly -> Frequency.QUARTERLY
                    R.id.moneyTransferBiannually -> Frequency.BIANNUALLY
                    else -> Frequency.ANNUALLY
                }
                val sheetViewModel = bottomSheetViewModel
                // Null settings data, or an unchanged frequency, leaves everything as it is.
                val settingsData = transferViewModel.transferData?.plannedTransactionSettingsData
                if (settingsData != null && settingsData.frequency != frequency) {
                    PocketMoneyTransferViewModel.setNextTransactionDate(
                        settingsData,
                        frequency,
                        sheetViewModel.calendarProvider
                    )
                    // Uses the same today, later and repeating split as index 1, but the result is
                    // posted as a ConsumableValue on transferTypeLiveData instead of through a
                    // setter.
                    sheetViewModel.transferTypeLiveData.setValue(
                        if (frequency == Frequency.ONCE && settingsData.startDate.isToday()) {
                            ConsumableValue(TransferType.MoneyTransfer)
                        } else if (frequency == Frequency.ONCE && !settingsData.startDate.isToday()) {
                            ConsumableValue(TransferType.ScheduledCreditTransfer)
                        } else {
                            ConsumableValue(TransferType.PlannedTransaction)
                        }
                    )
                    // Unlike index 1, this stream takes the bare Frequency.
                    sheetViewModel.frequencyLiveData.setValue(frequency)
                }
            }
            else -> (fragment as TransactionFilterBottomSheetFragment).apply {
                // Reached for any index other than 0 to 3, negatives included. An unlisted id,
                // such as -1 from a cleared check, clears the time range with null.
                when (radioButtonId) {
                    R.id.radioButtonCurrentMonth -> viewModel.setTimeRange(DatePreset.CurrentMonth)
                    R.id.radioButtonLastMonth -> viewModel.setTimeRange(DatePreset.LastMonth)
                    R.id.radioButtonLast90Days -> viewModel.setTimeRange(DatePreset.Last90Days)
                    R.id.radioButtonLastYear -> viewModel.setTimeRange(DatePreset.LastYear)
                    R.id.radioButtonCustomTimeRange -> viewModel.setTimeRange(DatePreset.CustomTimeRange)
                    else -> { viewModel.setTimeRange(null) }
                }
            }
        }
    }
}
