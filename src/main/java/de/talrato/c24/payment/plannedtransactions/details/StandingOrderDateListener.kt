/*
 * Handles taps on the details screen. A detail row starts EditActionContinuation, and a date field
 * tap works out the day that field's picker opens on and the range it allows. For start, end and
 * execution dates, the result is posted with setValueOnMainThread as a ConsumableValue of
 * DateDialogData to that field's LiveData. For the next execution date, the values go to
 * TransferDateEmitter in a coroutine instead. Each date branch also logs a
 * createStandingOrderSummary click event.
 */
package de.talrato.c24.payment.plannedtransactions.details

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.todayAtStartOfDay
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.base.data.moneytransfer.DateDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.moneytransfer.overview.data.DateField
import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewItemType
import de.talrato.c24.payment.plannedtransactions.details.viewmodel.EditActionContinuation
import de.talrato.c24.payment.plannedtransactions.details.viewmodel.TransferDateEmitter
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import java.util.Calendar

class StandingOrderDateListener(
    private val fragment: PlannedTransactionDetailsFragment
) : PlannedTransactionDetailsDelegates {

    override fun onDetailSelected(itemType: MoneyTransferOverviewItemType) {
        val viewModel = fragment.viewModel

        // The tapped item's type is handed to EditActionContinuation, which runs through the view
        // model's launchSingleJob in viewModelScope.
        viewModel.launchSingleJob(
            viewModel.viewModelScope,
            block = EditActionContinuation(itemType, viewModel, null)
        )
    }

    override fun onDateFieldSelected(itemType: DateField) {
        val viewModel = fragment.viewModel

        with(viewModel) {
            with(calendarProvider) {
                when (itemType) {
                    DateField.StartDate -> {
                        val details = detailsLiveData.value

                        // Every bound below mutates a calendar read from currentDate, so the
                        // results rely on each read giving its own calendar set to now. With one
                        // shared instance, startDate, maxDate and the dialog minimum would move
                        // together.
                        val startDate = currentDate
                        val maxDate = currentDate

                        details?.startDate?.let {
                            startDate.time = it
                        }

                        // Limit the start date to the day before the end date, at most one year ahead
                        details?.endDate?.let {
                            val yearFromNow = currentDate.apply {
                                add(Calendar.YEAR, 1)
                            }
                            // Example: with today as day 0 and an end date on day 80, which is
                            // before the one-year mark, maxDate becomes day 79. An end date on day
                            // 400 is not before it, so maxDate is one year after today.
                            if (it.before(yearFromNow.time)) {
                                maxDate.time = it
                                maxDate.add(Calendar.DAY_OF_MONTH, -1)
                            } else {
                                maxDate.add(Calendar.YEAR, 1)
                            }
                        } ?: maxDate.add(Calendar.YEAR, 1)

                        // startDate is now, so earlier days fall outside the range.
                        // isEndDateSelected is set to true here, and StartDatePickerHandler uses
                        // endDate as the maximum only when that flag is true.
                        setValueOnMainThread(
                            startDateLiveData,
                            ConsumableValue(
                                DateDialogData(
                                    year = startDate.get(Calendar.YEAR),
                                    month = startDate.get(Calendar.MONTH),
                                    day = startDate.get(Calendar.DAY_OF_MONTH),
                                    startDate = currentDate.timeInMillis,
                                    endDate = maxDate.timeInMillis,
                                    isEndDateSelected = true
                                )
                            )
                        )
                        trackEvent(
                            tracker,
                            "createStandingOrderSummary",
                            "click",
                            "standingOrderButtonStartDate"
                        )
                    }
                    DateField.EndDate -> {
                        val details = detailsLiveData.value

                        // The picker opens on the saved end date, or on today when none is saved.
                        val endDate = currentDate

                        details?.endDate?.let {
                            endDate.time = it
                        }

                        // This is the day after the saved start date, in milliseconds. When no
                        // start date is saved, the let is skipped and the value is simply now.
                        val startDateAsNumber = currentDate.apply {
                            details?.startDate?.let {
                                time = it
                                add(Calendar.DAY_OF_MONTH, 1)
                            }
                        }.timeInMillis

                        // Despite its name, this is the lowest selectable end date: the latest of
                        // today's start, the day after the start date and the next execution date.
                        // A missing next execution date counts as 0 and never wins. Example: a
                        // start 5 days ago and a next execution on day 10 give day 10.
                        val maxDate = maxOf(
                            todayAtStartOfDay(timeSynchronizer).time,
                            startDateAsNumber,
                            details?.nextExecutionDate?.time ?: 0L
                        )

                        // EndDatePickerHandler reads only year, month, day and startDate, so the 0
                        // given as endDate is not used there.
                        setValueOnMainThread(
                            endDateLiveData,
                            ConsumableValue(
                                DateDialogData(
                                    year = endDate.get(Calendar.YEAR),
                                    month = endDate.get(Calendar.MONTH),
                                    day = endDate.get(Calendar.DAY_OF_MONTH),
                                    startDate = maxDate,
                                    endDate = 0L
                                )
                            )
                        )
                        trackEvent(
                            tracker,
                            "createStandingOrderSummary",
                            "click",
                            "standingOrderButtonEndDate"
                        )
                    }
                    DateField.ExecutionDate -> {
                        val details = detailsLiveData.value

                        // The execution date picker opens on the saved start date, or on today;
                        // nextExecutionDate is not consulted here.
                        val executionDate = currentDate

                        details?.startDate?.let {
                            executionDate.time = it
                        }

                        // yearFromNow and the minimum below come from separate reads of
                        // currentDate. With today as day 0, the allowed range runs from day 1 to
                        // one year after today.
                        val yearFromNow = currentDate.apply {
                            add(Calendar.YEAR, 1)
                        }.timeInMillis

                        setValueOnMainThread(
                            executionDateLiveData,
                            ConsumableValue(
                                DateDialogData(
                                    year = executionDate.get(Calendar.YEAR),
                                    month = executionDate.get(Calendar.MONTH),
                                    day = executionDate.get(Calendar.DAY_OF_MONTH),
                                    startDate = currentDate.apply {
                                        add(Calendar.DAY_OF_MONTH, 1)
                                    }.timeInMillis,
                                    endDate = yearFromNow
                                )
                            )
                        )
                        trackEvent(
                            tracker,
                            "createStandingOrderSummary",
                            "click",
                            "standingOrderButtonExecutionDate"
                        )
                    }
                    DateField.NextExecutionDate -> {
                        val details = detailsLiveData.value

                        // The picker opens on the saved next execution date, or on today.
                        val nextExecutionDate = currentDate

                        details?.nextExecutionDate?.let {
                            nextExecutionDate.time = it
                        }

                        val tomorrow = currentDate.apply {
                            add(Calendar.DAY_OF_MONTH, 1)
                        }.timeInMillis

                        val yearFromNow = currentDate.apply {
                            add(Calendar.YEAR, 1)
                        }.timeInMillis

                        // With no end date, Long.MAX_VALUE makes minOf pick the one-year bound. An
                        // end date on day 30 instead caps the range at day 30.
                        val endDate = details?.endDate?.time ?: Long.MAX_VALUE
                        // This branch hands the open day and the tomorrow-to-cap range to
                        // TransferDateEmitter in viewModelScope instead of posting DateDialogData
                        // itself.
                        CoroutineUtils.launch(
                            viewModel.viewModelScope,
                            block = TransferDateEmitter(
                                viewModel,
                                nextExecutionDate,
                                tomorrow,
                                minOf(yearFromNow, endDate),
                                null
                            )
                        )

                        trackEvent(
                            tracker,
                            "createStandingOrderSummary",
                            "click",
                            "standingOrderButtonNextExecutionDate"
                        )
                    }
                }
            }
        }
    }
}
