/*
 * Handles user input from the money transfer overview list and passes it to the fragment's view
 * model. A switch toggle either opens an explanatory dialog when the instant payment state cannot
 * change, or pushes the new checked state. A date field tap builds a date picker request with
 * computed bounds, and detail and info-tile taps lead to navigation. Results leave through the
 * view model's LiveData fields, each wrapped in ConsumableValue so the fragment can handle it
 * once. The fragment's transferViewModel and viewModel are read on every call rather than cached,
 * so the transfer data current at tap time is used.
 */
package de.talrato.c24.payment.moneytransfer.overview

import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.formatEuroAmount
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.moneytransfer.DateDialogData
import de.talrato.c24.base.delegates.tileInfo.TileInfoItem
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.payment.moneytransfer.enums.MoneyTransferLimitType
import de.talrato.c24.payment.moneytransfer.overview.data.DateField
import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewItemType
import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewSwitchItemType
import de.talrato.c24.payment.moneytransfer.overview.data.OverviewDataSource
import java.util.Calendar
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

/**
 * Implements OverviewDataSource for the fragment and holds no state of its own beyond the fragment
 * reference.
 */
class MoneyTransferOverviewCallbacks(private val fragment: MoneyTransferOverviewFragment) :
    OverviewDataSource {

    /**
     * Reacts to a switch toggle: checked is the switch's new state, and useTemplateSwitchedOn
     * reports whether the save-as-template switch is on.
     */
    override fun onFilterChanged(
        checked: Boolean,
        useTemplateSwitchedOn: Boolean,
        switchItem: MoneyTransferOverviewSwitchItemType
    ) {
        // Without a transfer view model or transfer data the toggle is ignored entirely, including
        // tracking.
        val transferData = fragment.transferViewModel?.transferData ?: return
        with(fragment.viewModel) {
            when (switchItem) {
                MoneyTransferOverviewSwitchItemType.InstantPayment -> {
                    // The limit comes from the app config and falls back to 100000 when the config
                    // or its value is missing.
                    val maxAmount = config.appConfig?.instantPaymentLimit ?: 100000
                    // Branches are tested in order and only the first match runs, so a feature
                    // flag dialog wins over the amount limit, which wins over the template
                    // conflict, and so on. Only when none applies is the toggle tracked and
                    // applied; every dialog branch leaves the checked state unchanged.
                    when {
                        get<AppConfigRepository>().isFeatureVisible(FeatureEnum.InstantPayments) -> {
                            dialogLiveData.value = ConsumableValue(
                                DialogData(
                                    title = app.getString(R.string.instant_payment_disable_dialog_title),
                                    message = app.getString(R.string.instant_payment_deactivated_dialog_message),
                                    positiveButton = app.getString(R.string.dialog_ok)
                                )
                            )
                        }

                        get<AppConfigRepository>().isFeatureBlocked(FeatureEnum.InstantPayments) -> {
                            dialogLiveData.value = ConsumableValue(
                                DialogData(
                                    title = app.getString(R.string.instant_payment_disable_dialog_title),
                                    message = app.getString(R.string.instant_payment_maintenance_dialog_message),
                                    positiveButton = app.getString(R.string.dialog_ok)
                                )
                            )
                        }

                        // The comparison is strict: with a limit of 100000, an amount of 100000
                        // passes this check, while 100000.01 shows the limit dialog, whose message
                        // includes the limit formatted as euros.
                        transferData.amount > maxAmount -> {
                            dialogLiveData.value = ConsumableValue(
                                DialogData(
                                    title = app.getString(R.string.instant_payment_disable_dialog_title),
                                    message = app.getString(
                                        R.string.instant_payment_limit_exceeded,
                                        maxAmount.toDouble().formatEuroAmount()
                                    ),
                                    positiveButton = app.getString(R.string.dialog_ok)
                                )
                            )
                        }

                        // While the save-as-template switch is on, the toggle only shows this
                        // dialog.
                        useTemplateSwitchedOn -> {
                            dialogLiveData.value = ConsumableValue(
                                DialogData(
                                    title = app.getString(R.string.instant_payment_c24_account_disable_dialog_title),
                                    message = app.getString(R.string.instant_payment_c24_account_disable_dialog_message),
                                    positiveButton = app.getString(R.string.dialog_ok)
                                )
                            )
                        }

                        // Only an explicit false stops here; missing instant payment data falls
                        // through to the transfer type checks.
                        transferData.instantPaymentData?.isEnabled == false -> {
                            dialogLiveData.value = ConsumableValue(
                                DialogData(
                                    title = app.getString(R.string.instant_payment_disable_dialog_title),
                                    message = app.getString(R.string.instant_payment_disable_dialog_message),
                                    positiveButton = app.getString(R.string.dialog_ok)
                                )
                            )
                        }

                        // Standing orders and scheduled transfers each get their own dialog
                        // instead of a toggle.
                        transferData.transferType == TransferType.PlannedTransaction -> {
                            dialogLiveData.value = ConsumableValue(
                                DialogData(
                                    title = app.getString(R.string.instant_payment_disable_dialog_title),
                                    message = app.getString(R.string.instant_payment_planned_transaction_dialog_message),
                                    positiveButton = app.getString(R.string.dialog_ok)
                                )
                            )
                        }

                        transferData.transferType == TransferType.ScheduledCreditTransfer -> {
                            dialogLiveData.value = ConsumableValue(
                                DialogData(
                                    title = app.getString(R.string.instant_payment_disable_dialog_title),
                                    message = app.getString(R.string.instant_payment_schedule_transaction_dialog_message),
                                    positiveButton = app.getString(R.string.dialog_ok)
                                )
                            )
                        }

                        else -> {
                            // Reached only when every check above passed; the tracked action names
                            // the direction of the toggle.
                            val action =
                                if (checked) "toggleInstantPaymentsActivate"
                                else "toggleInstantPaymentsDeactivate"
                            trackMatomoEvent(
                                tracker,
                                "CreateCreditTransferSummary",
                                "click",
                                action
                            )
                            // The view model receives a copy of the instant payment data with the
                            // new checked state. When there is no such data nothing is emitted,
                            // although the event was already tracked.
                            transferData.instantPaymentData?.let {
                                validationStateLiveData.value = ConsumableValue(it.copy(isChecked = checked))
                            }
                        }
                    }
                }

                // Template toggling has no checks: it is tracked and then stored in
                // moneyTransferOverviewData.useTemplateSwitchedOn.
                MoneyTransferOverviewSwitchItemType.Templates -> {
                    trackMatomoEvent(
                        tracker,
                        "CreateCreditTransferSummary",
                        "click",
                        "saveasTemplate"
                    )
                    moneyTransferOverviewData.useTemplateSwitchedOn = checked
                }
            }
        }
    }

    /**
     * Opens a date picker for the tapped field by emitting a DateDialogData with the preselected
     * day and the allowed range in epoch milliseconds; fields other than the three date fields are
     * ignored.
     */
    override fun onDateFieldSelected(itemType: DateField) {
        val viewModel = fragment.viewModel
        // Transfer data may be null here, in which case each branch falls back to today's date for
        // both preselection and bounds.
        val transferData = fragment.transferViewModel?.transferData
        // While sendLabelLiveData holds true, no picker opens and nothing is tracked.
        if (viewModel.sendLabelLiveData.value == true) return

        when (itemType) {
            DateField.ExecutionDate -> {
                with(viewModel) {
                    // Preselects the stored start date if there is one, otherwise today.
                    val executionDate = calendarProvider.getCurrentDate()
                    transferData?.frequencyStartDate?.let {
                        executionDate.time = it
                    }

                    // The allowed range runs from today to the same day one year ahead. Each bound
                    // comes from a fresh calendar, so adding the year does not shift the minimum.
                    val minDate = calendarProvider.getCurrentDate().timeInMillis

                    val calendarOfFuture = calendarProvider.getCurrentDate()
                    calendarOfFuture.add(Calendar.YEAR, 1)
                    val maxDate = calendarOfFuture.timeInMillis

                    executionDateDialogLiveData.setValueOnMainThread(
                        ConsumableValue(
                            DateDialogData(
                                executionDate.get(Calendar.YEAR),
                                executionDate.get(Calendar.MONTH),
                                executionDate.get(Calendar.DAY_OF_MONTH),
                                startDate = minDate,
                                endDate = maxDate
                            )
                        )
                    )

                    // The tracking category depends on the transfer type; with no transfer data or
                    // no type, nothing is tracked.
                    when (transferData?.transferType) {
                        TransferType.MoneyTransfer -> trackMatomoEvent(
                            tracker,
                            "CreateCreditTransferSummary",
                            "click",
                            "buttonExecutionDate"
                        )

                        TransferType.PlannedTransaction -> trackMatomoEvent(
                            tracker,
                            "createStandingOrderSummary",
                            "click",
                            "buttonExecutionDate"
                        )

                        TransferType.ScheduledCreditTransfer -> trackMatomoEvent(
                            tracker,
                            "createScheduledCreditTransferSummary",
                            "click",
                            "buttonExecutionDate"
                        )

                        null -> Unit
                    }

                    // Receives the transfer data as it stands at tap time, which may be null.
                    updateExecutionsHint(transferData)
                }
            }
            // The start date picker preselects the stored start date or today, with a minimum of
            // today.
            DateField.StartDate -> {
                with(viewModel) {
                    val startDate = calendarProvider.getCurrentDate()
                    val maxDate = calendarProvider.getCurrentDate()
                    transferData?.frequencyStartDate?.let {
                        startDate.time = it
                    }
                    // The start date has to lie before the end date and at most one year ahead
                    transferData?.frequencyEndDate?.let { endDate ->
                        val calendarOfNextYear = calendarProvider.getCurrentDate()
                        // Example: with an end date three months from today, the latest selectable
                        // start is the day before that end date. With an end date two years out,
                        // or no end date at all, the latest start is one year from today.
                        calendarOfNextYear.add(Calendar.YEAR, 1)
                        if (endDate.before(calendarOfNextYear.time)) {
                            maxDate.time = endDate
                            maxDate.add(Calendar.DAY_OF_MONTH, -1)
                        } else {
                            maxDate.add(Calendar.YEAR, 1)
                        }
                    } ?: maxDate.add(Calendar.YEAR, 1)

                    startDateDialogLiveData.setValueOnMainThread(
                        ConsumableValue(
                            DateDialogData(
                                startDate.get(Calendar.YEAR),
                                startDate.get(Calendar.MONTH),
                                startDate.get(Calendar.DAY_OF_MONTH),
                                startDate = calendarProvider.getCurrentDate().timeInMillis,
                                endDate = maxDate.timeInMillis,
                                isEndDateSelected = true
                            )
                        )
                    )

                    trackMatomoEvent(
                        tracker,
                        "CreateCreditTransferSummary",
                        "click",
                        "buttonStartdate"
                    )
                }
            }
            // The end date picker preselects the stored end date or today.
            DateField.EndDate -> {
                with(viewModel) {
                    val endDate = calendarProvider.getCurrentDate()
                    val minDate = calendarProvider.getCurrentDate()
                    // The earliest end date is the day after the stored start date, so a start
                    // date of today gives tomorrow; without a start date the minimum is today.
                    transferData?.frequencyStartDate?.let {
                        minDate.time = it
                        minDate.add(Calendar.DAY_OF_MONTH, 1)
                    }
                    transferData?.frequencyEndDate?.let {
                        endDate.time = it
                    }

                    endDateDialogLiveData.setValueOnMainThread(
                        ConsumableValue(
                            DateDialogData(
                                endDate.get(Calendar.YEAR),
                                endDate.get(Calendar.MONTH),
                                endDate.get(Calendar.DAY_OF_MONTH),
                                startDate = minDate.timeInMillis,
                                endDate = 0L
                            )
                        )
                    )

                    trackMatomoEvent(
                        tracker,
                        "CreateCreditTransferSummary",
                        "click",
                        "buttonEnddate"
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Navigation for a tapped detail row is delegated to the view model's navigateOnField, run
     * through launchSingleJob on viewModelScope.
     */
    override fun onDetailSelected(itemType: MoneyTransferOverviewItemType) {
        with(fragment.viewModel) {
            viewModelScope.launchSingleJob {
                navigateOnField(itemType)
            }
        }
    }

    /**
     * Only the daily limit tile has a link. A TileInfoItem that is not a MoneyTransferLimitType
     * makes this cast throw ClassCastException.
     */
    override fun onInfoTileLinkClicked(type: TileInfoItem) {
        when (type as MoneyTransferLimitType) {
            MoneyTransferLimitType.DailyLimit -> {
                fragment.viewModel.apply {
                    // Set before navigating, so the next transfer load in TransferLoadedHandler
                    // launches ProcessTransferContinuation and then clears the flag.
                    isVerificationRequired = true
                    // When this feature check returns true, the method stops here and the
                    // navigation below is skipped; the flag set above stays set either way.
                    if (GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                            navigationDelegate,
                            FeatureEnum.DailyLimits,
                            true,
                            false,
                            false,
                            false
                        )
                    ) return

                    navigationDelegate.navigateToIndividualDailyLimits(withPopUpTo = true)
                }
            }
        }
    }

    /**
     * Links identified by id are ignored on this screen.
     */
    override fun onInfoTileLinkClickedWithId(id: String) = Unit
}
