/*
 * Opens the end-date picker for each pending date-dialog event on the overview fragment. The year,
 * month and day come from the event, and the earliest selectable day is the event's start date. A
 * chosen date goes to EndDateSelectedListener, and the clear action goes to ClearDateAction.
 */
package de.talrato.c24.payment.moneytransfer.overview

import de.c24.bankapp.R
import de.talrato.c24.base.data.moneytransfer.DateDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.timePicker.DatePickerFactory

class EndDateDialogObserver(private val fragment: MoneyTransferOverviewFragment) : (ConsumableValue<DateDialogData>) -> Unit {
  override fun invoke(event: ConsumableValue<DateDialogData>) {
    if (!event.hasBeenHandled) {
      event.hasBeenHandled = true
      val consumableValue = event.content

      // No maxDate is passed here, unlike the start-date pickers. The end date is limited only
      // from below, and the user can clear it instead of picking one.
      val datePicker = DatePickerFactory.createDatePicker(
        year = consumableValue.year,
        month = consumableValue.month,
        day = consumableValue.day,
        minDate = consumableValue.startDate,
        clearDateAction = ClearDateAction(fragment),
        negativeButtonText = fragment.getString(R.string.money_transfer_overview_end_date_cancel_button),
        onDateSelected = EndDateSelectedListener(fragment),
      )
      // The fragment keeps a reference to the picker it most recently opened.
      fragment.datePicker = datePicker

      // The tag "endDateDialog" identifies this picker in the child fragment manager.
      datePicker.show(fragment.childFragmentManager, "endDateDialog")
    }
  }
}
