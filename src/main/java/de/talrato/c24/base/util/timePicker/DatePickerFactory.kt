/*
 * Builds a Material date picker with a preselected day, limits the selectable days to a range and
 * wires its buttons to callbacks. Missing bounds fall back to the shared minCalendar and
 * maxCalendar, and both bounds are widened to whole days. The two validators are combined, so a
 * day must pass both. The confirmed millis pass through PositiveButtonClickAdapter and
 * MillisToDateFunction and reach onDateSelected as a Date.
 */
package de.talrato.c24.base.util.timePicker

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import de.talrato.c24.payment.moneytransfer.overview.ClearDateAction
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

internal object DatePickerFactory {

    /**
     * Fallback bounds set only the year and month, so their day and time of day come from the
     * moment this object is initialized and are never refreshed.
     */
    private val minCalendar = Calendar.getInstance().apply {
        set(Calendar.YEAR, 1900)
        set(Calendar.MONTH, Calendar.JANUARY)
    }

    private val maxCalendar = Calendar.getInstance().apply {
        set(Calendar.YEAR, 2100)
        set(Calendar.MONTH, Calendar.DECEMBER)
    }

    /**
     * Creates a Material Date Picker configured with the given parameters
     */
    fun createDatePicker(
        year: Int,
        month: Int,
        day: Int,
        minDate: Long? = null,
        maxDate: Long? = null,
        negativeButtonText: String? = null,
        clearDateAction: ClearDateAction? = null,
        onDateSelected: (Date) -> Unit
    ): MaterialDatePicker<Long> {
        // month is zero-based as in Calendar. The lenient default Calendar rolls hour 24 over to
        // the next midnight, so day 10 becomes 00:00 on day 11. Milliseconds keep their current
        // value.
        val selectedDateCalendar = Calendar.getInstance().apply {
            set(year, month, day, 24, 0, 0)
        }
        val selection = selectedDateCalendar.timeInMillis

        val minDateMillis = minDate ?: minCalendar.timeInMillis
        val maxDateMillis = maxDate ?: maxCalendar.timeInMillis

        // Truncates to 00:00:00.000 so the whole first day stays selectable.
        val adjustedMinCalendar = Calendar.getInstance().apply {
            time = Date(minDateMillis)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Hour 24 pushes the bound to the midnight that ends its day, so a maxDate of day 20 at
        // 09:15 becomes 00:00 on day 21.
        val adjustedMaxCalendar = Calendar.getInstance().apply {
            time = Date(maxDateMillis)
            set(Calendar.HOUR_OF_DAY, 24)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // allOf accepts a day only if every validator accepts it, so both bounds apply together.
        val allDateValidators: MutableList<CalendarConstraints.DateValidator> = ArrayList()
        allDateValidators.add(DateValidatorPointForward.from(adjustedMinCalendar.timeInMillis))
        allDateValidators.add(DateValidatorPointBackward.before(adjustedMaxCalendar.timeInMillis))

        // Build Calendar Constraints from the date validators
        val calendarConstraints: CalendarConstraints = CalendarConstraints.Builder()
            .setValidator(CompositeDateValidator.allOf(allDateValidators))
            .build()

        val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
            .setSelection(selection)
            .setCalendarConstraints(calendarConstraints)

        negativeButtonText?.let {
            datePickerBuilder.setNegativeButtonText(it)
        }


        val picker = datePickerBuilder.build()
        val millisToDateFunction = MillisToDateFunction(onDateSelected)
        picker.addOnPositiveButtonClickListener(PositiveButtonClickAdapter(millisToDateFunction))
        picker.addOnNegativeButtonClickListener(
            NegativeButtonClickAdapter(clearDateAction)
        )
        return picker
    }
}
