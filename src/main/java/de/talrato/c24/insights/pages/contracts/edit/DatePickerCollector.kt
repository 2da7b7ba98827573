/*
 * Opens a date picker for each emitted ContractEditDateData and keeps a reference to it on the
 * fragment.
 */
package de.talrato.c24.insights.pages.contracts.edit

import de.talrato.c24.base.util.timePicker.DatePickerFactory
import de.talrato.c24.insights.databinding.ContractEditBinding
import de.talrato.c24.insights.pages.contracts.edit.adapter.data.ContractEditDateData

class DatePickerCollector(private val fragment: ContractEditFragment) : suspend (ContractEditDateData) -> Unit {
    override suspend fun invoke(dateData: ContractEditDateData) {
        val binding = fragment.binding as ContractEditBinding

        // The picker starts on the year, month and day in dateData. The same dateData goes to
        // DateSelectedHandler, so the chosen date is handled against that entry.
        val datePicker =
            DatePickerFactory.createDatePicker(
                year = dateData.year,
                month = dateData.month,
                day = dateData.dayOfMonth,
                onDateSelected =
                DateSelectedHandler(
                    fragment,
                    dateData,
                ),
            )
        // The picker is stored on the fragment before it is shown.
        fragment.datePicker = datePicker

        // The picker is shown through the child fragment manager under the "dateDialog" tag.
        datePicker.show(fragment.childFragmentManager, "dateDialog")
    }
}
