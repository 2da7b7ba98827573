/*
 * Opens the start-date picker for each pending event. The earliest selectable day is the event's
 * start date. The latest day is the event's end date, but only when an end date has been selected.
 * The picked date goes to StartDateChangedListener, which updates the schedule and the executions
 * hint.
 */
package de.talrato.c24.payment.moneytransfer.overview

import de.c24.bankapp.R
import de.talrato.c24.base.data.moneytransfer.DateDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.timePicker.DatePickerFactory

class StartDateDialogObserver(private val fragment: MoneyTransferOverviewFragment) : (ConsumableValue<DateDialogData>) -> Unit {
  override fun invoke(event: ConsumableValue<DateDialogData>) {
    if (!event.hasBeenHandled) {
      event.hasBeenHandled = true
      val consumableValue = event.content

      // takeIf yields null for maxDate when isEndDateSelected is false. In that case no end date
      // is passed as the upper limit.
      val datePicker = DatePickerFactory.createDatePicker(
        year = consumableValue.year,
        month = consumableValue.month,
        day = consumableValue.day,
        minDate = consumableValue.startDate,
        maxDate = consumableValue.endDate.takeIf { consumableValue.isEndDateSelected },
        onDateSelected = StartDateChangedListener(consumableValue, fragment),
        negativeButtonText = fragment.getString(R.string.money_transfer_overview_date_cancel_button),
      )
      // The fragment's datePicker field now refers to this start-date picker.
      fragment.datePicker = datePicker

      // The tag "startDateDialog" distinguishes this picker from the end-date and execution
      // pickers.
      datePicker.show(fragment.childFragmentManager, "startDateDialog")
    }
  }
}
