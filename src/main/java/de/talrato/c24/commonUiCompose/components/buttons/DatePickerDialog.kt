package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.inputs.ActionIconButton
import de.talrato.c24.commonUiCompose.components.inputs.DateFieldTrailingIcon
import de.talrato.c24.commonUiCompose.components.inputs.DatePickerDialogContent
import androidx.compose.material3.DatePickerDialog as MaterialDatePickerDialog

/**
 * Date picker dialog on [datePickerState] in the theme colours ([DatePickerDialogContent]).
 * Confirming ([DateFieldTrailingIcon]) runs [onDone] and hands the selected day to [onDateChange];
 * cancelling ([ActionIconButton]) or dismissing the dialog only runs [onDone].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialog(
    datePickerState: DatePickerState,
    onDateChange: (Long?) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
) {
    MaterialDatePickerDialog(
        onDismissRequest = onDone,
        confirmButton = DateFieldTrailingIcon(onDone, onDateChange, datePickerState),
        modifier = modifier,
        dismissButton = ActionIconButton(onDone),
        content = DatePickerDialogContent(datePickerState),
    )
}
