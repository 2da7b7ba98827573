/*
 * Observer that opens the start date picker for a one-shot request, keeps it on the fragment and
 * routes the chosen date to StartDateSelectedListener.
 */
package de.talrato.c24.insights.pages.filtersheets.timespanfilter

import androidx.lifecycle.Observer
import de.talrato.c24.base.data.search.DateDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.timePicker.DatePickerFactory
import de.talrato.c24.insights.databinding.TimeRangeFilterBinding

/**
 * Opens the date picker for the start of the custom range, capped at the end date.
 */
internal class StartDatePickerLauncher(
    private val fragment: TimeSpanFilterSheetFragment,
    private val binding: TimeRangeFilterBinding
) : Observer<ConsumableValue<DateDialogData>> {
    override fun onChanged(value: ConsumableValue<DateDialogData>) {
        // The request is marked handled before the dialog is built, so a repeated delivery of the
        // same value opens nothing.
        if (!value.hasBeenHandled) {
            value.hasBeenHandled = true
            val dateDialogData = value.content
            // Only maxDate is passed by name, so there is no lower bound here, unlike the end
            // picker, which passes both the start date and the current time.
            fragment.datePicker = DatePickerFactory.createDatePicker(
                dateDialogData.year,
                dateDialogData.month,
                dateDialogData.day,
                maxDate = dateDialogData.endDate,
                onDateSelected = StartDateSelectedListener(binding, fragment)
            ).also { it.show(fragment.childFragmentManager, "dateDialog") }
        }
    }
}
