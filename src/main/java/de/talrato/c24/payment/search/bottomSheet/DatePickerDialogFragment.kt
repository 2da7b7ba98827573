package de.talrato.c24.payment.search.bottomSheet

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import de.talrato.c24.base.data.search.DateDialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import java.util.Calendar
import java.util.Date

/**
 * Date picker of the filter sheet ([fragment] is the sheet that opens it). It opens on the day of [selectedDate] and keeps the choice
 * between its start and end bounds; the picked day goes to [onDateSelected].
 */
internal class DatePickerDialogFragment(
    private val fragment: Fragment,
    private val selectedDate: ConsumableValue<DateDialogData>,
    private val onDateSelected: (Date) -> Unit
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val data = selectedDate.content
        val dialog = DatePickerDialog(
            fragment.requireContext(),
            { _, year, month, day ->
                val picked = Calendar.getInstance().apply {
                    set(year, month, day, 0, 0, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                onDateSelected(picked.time)
            },
            data.year,
            data.month,
            data.day
        )
        data.startDate?.let { dialog.datePicker.minDate = it }
        dialog.datePicker.maxDate = data.endDate
        return dialog
    }
}
