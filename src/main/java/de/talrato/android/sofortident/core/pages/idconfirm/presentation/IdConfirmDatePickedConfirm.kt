/*
 * Builds the confirm action for the date picker dialog: it reports the picker's current selection
 * for the given calendar and then hides the dialog.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation

import androidx.compose.material3.DatePickerState
import de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel.Calendar
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("FunctionName")
private inline fun IdConfirmDatePickedConfirm(
    crossinline onDatePicked: (date: Long?, pickedDateFor: Calendar) -> Unit,
    datePickerState: DatePickerState,
    datePicker: Calendar,
    crossinline onDialogPickerHidden: () -> Unit,
) = {
    onDatePicked(datePickerState.selectedDateMillis, datePicker)
    onDialogPickerHidden()
}
