/*
 * Opens a date picker for a single execution date on each pending event. The selectable range is
 * bounded by both the event's start date and its end date. The picked date goes to
 * StartDateSelectedListener, which updates the schedule and switches the transfer type.
 */
package de.talrato.c24.payment.moneytransfer.overview

import de.c24.bankapp.R
import de.talrato.c24.base.data.moneytransfer.DateDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.timePicker.DatePickerFactory

class ExecutionDialogObserver(private val fragment: MoneyTransferOverviewFragment) : (ConsumableValue<DateDialogData>) -> Unit {
  override fun invoke(event: ConsumableValue<DateDialogData>) {
    if (!event.hasBeenHandled) {
      event.hasBeenHandled = true
      val consumableValue = event.content

      // Unlike StartDateDialogObserver, maxDate here is always the event's end date, whether or
      // not an end date was selected, and no clear action is offered.
      val datePicker = DatePickerFactory.createDatePicker(
        year = consumableValue.year,
        month = consumableValue.month,
        day = consumableValue.day,
        minDate = consumableValue.startDate,
        maxDate = consumableValue.endDate,
        negativeButtonText = fragment.getString(R.string.money_transfer_overview_date_cancel_button),
        onDateSelected = StartDateSelectedListener(consumableValue, fragment),
      )
      // The fragment keeps a reference to this picker, which replaces any earlier one.
      fragment.datePicker = datePicker

      datePicker.show(fragment.childFragmentManager, "executionDialog")
    }
  }
}
