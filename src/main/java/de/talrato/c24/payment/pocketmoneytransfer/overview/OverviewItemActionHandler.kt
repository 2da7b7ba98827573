/*
 * Reacts to taps in the money transfer overview list for the fragment, reading the current
 * transfer data from the fragment's transferViewModel on each call. A detail tap starts a
 * screen-entry job in the view model's scope. A date field tap posts a ConsumableValue of
 * DateDialogData to the LiveData of the matching date picker. A daily limit tile link opens the
 * limits screen unless the feature check handles it. Filter switches and id-based tile links are
 * accepted but do nothing.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.moneytransfer.DateDialogData
import de.talrato.c24.base.delegates.tileInfo.TileInfoItem
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.payment.moneytransfer.enums.MoneyTransferLimitType
import de.talrato.c24.payment.moneytransfer.overview.data.DateField
import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewItemType
import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewSwitchItemType
import de.talrato.c24.payment.moneytransfer.overview.data.OverviewDataSource
import de.talrato.c24.payment.pocketmoneytransfer.overview.viewmodel.HandleScreenEntryContinuation
import org.koin.core.context.GlobalContext

class OverviewItemActionHandler(
    private val fragment: PocketMoneyTransferOverviewFragment
) : OverviewDataSource {

    /**
     * transferData is captured at tap time and may be null. The HandleScreenEntryContinuation runs
     * in viewModelScope, so the job is cancelled when the view model is cleared.
     */
    override fun onDetailSelected(itemType: MoneyTransferOverviewItemType) {
        val viewModel = fragment.viewModel
        val transferData = fragment.transferViewModel?.transferData
        with(viewModel) {
            viewModel.launchSingleJob(viewModel.viewModelScope, block = HandleScreenEntryContinuation(itemType, transferData, viewModel))
        }
    }

    override fun onDateFieldSelected(itemType: DateField) {
        val viewModel = fragment.viewModel
        val transferData = fragment.transferViewModel?.transferData
        // Without transfer data no dialog is posted and the tap is only logged.
        if (transferData == null) {
            AccountScreenUtils.logInfo(viewModel, "showCalender: pocket transfer type is null")
        } else {
            val calendarProvider = viewModel.calendarProvider
            // Each branch fills DateDialogData with the day the picker opens on and with minimum
            // and maximum bounds in milliseconds. It then posts the data through
            // setValueOnMainThread, and the ConsumableValue wrapper lets the observer show the
            // dialog only once.
            when (itemType) {
                // The picker opens on the planned start date. Besides posting the dialog, this
                // branch tracks the click and recomputes the number of executions before any new
                // date is picked.
                DateField.StartDate -> {
                    val currentDate = calendarProvider.currentDate
                    currentDate.time = transferData.plannedTransactionSettingsData.startDate
                    val minDate = calendarProvider.currentDate.timeInMillis
                    val calendar = calendarProvider.currentDate
                    calendar.add(1, 1)
                    val maxDate = calendar.timeInMillis
                    val receiver = viewModel.changeExecutionDateLiveData
                    val year = currentDate.get(1)
                    val month = currentDate.get(2)
                    val dayOfMonth = currentDate.get(5)
                    val dateDialogData = DateDialogData(year, month, dayOfMonth, minDate, maxDate)
                    setValueOnMainThread(receiver, ConsumableValue(dateDialogData))
                    trackMatomoEvent(viewModel.tracker, "createPocketPayInSummary", "click", "buttonChangeExecutionDate")
                    viewModel.updateNumberOfExecutions(transferData)
                }
                // The picker opens on the start date. When an end date is set, the upper bound is
                // that end date moved back by add(5, -1); otherwise it is the provider's calendar.
                // isEndDateSet tells the dialog whether an end date already exists.
                DateField.EndDate -> {
                    val currentDate = calendarProvider.currentDate
                    val endDate = calendarProvider.currentDate
                    val plannedTransactionSettingsData = transferData.plannedTransactionSettingsData
                    currentDate.time = plannedTransactionSettingsData.startDate
                    val endDateTmp = plannedTransactionSettingsData.endDate
                    if (endDateTmp != null) {
                        endDate.time = endDateTmp
                        endDate.add(5, -1)
                    }
                    val receiver = viewModel.endDateLiveData
                    val year = currentDate.get(1)
                    val month = currentDate.get(2)
                    val dayOfMonth = currentDate.get(5)
                    val minDate = calendarProvider.currentDate.timeInMillis
                    val maxDate = endDate.timeInMillis
                    val isEndDateSet = transferData.plannedTransactionSettingsData.endDate != null
                    val dateDialogData = DateDialogData(year, month, dayOfMonth, minDate, maxDate, isEndDateSet)
                    setValueOnMainThread(receiver, ConsumableValue(dateDialogData))
                }
                // The lower bound is the planned start date moved forward by add(5, 1). The picker
                // opens on the end date when one is set and on the provider's calendar otherwise,
                // and the upper bound is passed as 0L.
                DateField.ExecutionDate -> {
                    val currentDate = calendarProvider.currentDate
                    val minDate = calendarProvider.currentDate
                    val plannedTransactionSettingsData = transferData.plannedTransactionSettingsData
                    minDate.time = plannedTransactionSettingsData.startDate
                    minDate.add(5, 1)
                    val endDateTmp = plannedTransactionSettingsData.endDate
                    if (endDateTmp != null) {
                        currentDate.time = endDateTmp
                    }
                    val receiver = viewModel.executionDateLiveData
                    val year = currentDate.get(1)
                    val month = currentDate.get(2)
                    val dayOfMonth = currentDate.get(5)
                    val dateDialogData = DateDialogData(year, month, dayOfMonth, minDate.timeInMillis, 0L)
                    setValueOnMainThread(receiver, ConsumableValue(dateDialogData))
                }
                else -> Unit
            }
        }
    }

    /**
     * Switch changes are ignored on this screen.
     */
    override fun onFilterChanged(isOn: Boolean, fromUser: Boolean, switchItem: MoneyTransferOverviewSwitchItemType) {
    }

    override fun onInfoTileLinkClicked(type: TileInfoItem) {
        val viewModel = fragment.viewModel
        // The cast throws ClassCastException for any tile item that is not a
        // MoneyTransferLimitType, and DailyLimit is the only case handled.
        when (type as MoneyTransferLimitType) {
            MoneyTransferLimitType.DailyLimit -> {
                // AppConfigRepository is fetched from Koin's global context on every tap, so Koin
                // must be started before this runs.
                val feature = FeatureEnum.DailyLimits
                // Navigation only happens when the feature check did not already handle it
                if (!GlobalContext.get().get<AppConfigRepository>()
                        .isFeatureEnabled(viewModel.navigationDelegate, feature, true, false, false, false)
                ) {
                    viewModel.navigationDelegate.navigateToIndividualDailyLimits(true)
                }
            }
        }
    }

    /**
     * Id-based tile links have no action here.
     */
    override fun onInfoTileLinkClickedWithId(id: String) {
    }
}
