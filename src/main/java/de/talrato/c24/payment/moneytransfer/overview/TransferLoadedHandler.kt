/*
 * Runs each time transfer data is loaded for the overview and brings the view model in line with
 * it. It fills a missing frequency, updates the schedule date, starts any pending verification,
 * validates the amount, and refreshes the sender account tiles and header. It then picks the
 * primary button label and starts template matching, re-checks the instant payment switch against
 * the limit, and updates the executions hint. Two coroutines are launched on viewModelScope
 * without waiting, so their work can finish after this method returns.
 */
package de.talrato.c24.payment.moneytransfer.overview

import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferBaseViewModel.Companion.updateScheduleDate
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import de.talrato.c24.payment.moneytransfer.overview.viewmodel.MatchTemplateContinuation
import de.talrato.c24.payment.moneytransfer.overview.viewmodel.MoneyTransferOverviewViewModel
import de.talrato.c24.payment.moneytransfer.overview.viewmodel.ProcessTransferContinuation
import kotlinx.coroutines.launch
import org.koin.core.component.get

class TransferLoadedHandler(
    private val viewModel: MoneyTransferOverviewViewModel,
    private val fragment: MoneyTransferOverviewFragment
) : (MoneyTransferData) -> Unit {

    override fun invoke(data: MoneyTransferData) {
        with(viewModel) {
            // A missing frequency defaults to monthly for standing orders and to once for
            // everything else, before updateScheduleDate uses it.
            if (data.frequency == null) {
                data.frequency = when (data.transferType) {
                    TransferType.PlannedTransaction -> Frequency.MONTHLY
                    else -> Frequency.ONCE
                }
            }

            updateScheduleDate(data, data.frequency, calendarProvider)
            // isVerificationRequired is set by the daily limit link in
            // MoneyTransferOverviewCallbacks. It is cleared right after launching, so only one
            // load runs the continuation.
            if (isVerificationRequired) {
                viewModelScope.launch {
                    ProcessTransferContinuation(this@with, data).invoke()
                }
                isVerificationRequired = false
            }

            validateAmount(data)

            data.senderAccountList?.let {
                // Multiple sender accounts count only when there is more than one account and
                // account selection is neither visible nor blocked in the app config. Tiles
                // refresh only when the account list exists.
                moneyTransferOverviewData.multipleSenderAccountAvailable =
                    it.size > 1 &&
                    get<AppConfigRepository>().let { repository ->
                        !repository.isFeatureVisible(FeatureEnum.AccountSelection) &&
                            !repository.isFeatureBlocked(FeatureEnum.AccountSelection)
                    }
                updateOverviewTiles(data)
            }

            updateHeaderTitle(data.transferType)

            when (data.transferType) {
                // This uses the same limit check as the toggle: with a limit of 100000 and the
                // switch checked, an amount of 100000 gets the instant payment label and 100000.01
                // gets the normal one.
                TransferType.MoneyTransfer -> data.instantPaymentData?.let { instantPaymentData ->
                    if (instantPaymentData.isChecked && data.amount <= (config.appConfig?.instantPaymentLimit ?: 100000)) {
                        buttonTextLiveData.value = app.getString(R.string.money_transfer_overview_instant_payment_next)
                    } else {
                        buttonTextLiveData.value = app.getString(R.string.money_transfer_overview_next)
                    }
                } ?: run { buttonTextLiveData.value = app.getString(R.string.money_transfer_overview_next) }

                TransferType.PlannedTransaction -> buttonTextLiveData.value = app.getString(R.string.planned_transactions_create)
                TransferType.ScheduledCreditTransfer -> buttonTextLiveData.value = app.getString(R.string.scheduled_money_transfer_overview_next)
                null -> buttonTextLiveData.value = app.getString(R.string.money_transfer_overview_next)
            }

            viewModelScope.launch {
                MatchTemplateContinuation(data, this@with).invoke()
            }

            val appConfigRepository = get<AppConfigRepository>()
            // Skipped when the instant payment feature is visible or blocked, the same conditions
            // under which the toggle in MoneyTransferOverviewCallbacks only shows a dialog.
            if (!appConfigRepository.isFeatureVisible(FeatureEnum.InstantPayments) && !appConfigRepository.isFeatureBlocked(FeatureEnum.InstantPayments)) {
                data.instantPaymentData?.run {
                    // A checked switch stays checked only while the amount is within the limit;
                    // otherwise the re-emitted state is forced to unchecked.
                    val newChecked = data.amount <= (config.appConfig?.instantPaymentLimit ?: 100000) && this.isChecked
                    validationStateLiveData.value = ConsumableValue(copy(isChecked = newChecked))
                }
            }
            fragment.viewModel.updateExecutionsHint(data)
        }
    }
}
