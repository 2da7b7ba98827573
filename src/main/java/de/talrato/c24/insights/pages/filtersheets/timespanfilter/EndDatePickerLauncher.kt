/*
 * Observer that turns a one-shot date dialog request into an end date picker, keeps the picker on
 * the fragment and shows it as a child dialog, with the chosen date going to
 * EndDateSelectedListener.
 */
package de.talrato.c24.insights.pages.filtersheets.timespanfilter

import androidx.lifecycle.Observer
import de.talrato.c24.base.data.search.DateDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.timePicker.DatePickerFactory
import de.talrato.c24.insights.databinding.TimeRangeFilterBinding
import java.util.Calendar

/**
 * Opens the date picker for the end of the custom range, between the start date and today.
 */
internal class EndDatePickerLauncher(
    private val fragment: TimeSpanFilterSheetFragment,
    private val binding: TimeRangeFilterBinding
) : Observer<ConsumableValue<DateDialogData>> {
    override fun onChanged(value: ConsumableValue<DateDialogData>) {
        // LiveData hands the last value to a newly attached observer, so without this flag a
        // re-observed request would open a second dialog.
        if (!value.hasBeenHandled) {
            value.hasBeenHandled = true
            val dateDialogData = value.content
            // The request's start date and the current time bound the picker, so the end cannot
            // fall before the start or in the future.
            fragment.datePicker = DatePickerFactory.createDatePicker(
                dateDialogData.year,
                dateDialogData.month,
                dateDialogData.day,
                dateDialogData.startDate,
                Calendar.getInstance().timeInMillis,
                onDateSelected = EndDateSelectedListener(binding, fragment)
            ).also { it.show(fragment.childFragmentManager, "dateDialog") }
        }
    }
}
