/*
 * Shows a date in a read-only field. A press on the field sets showPicker, which composes a date
 * picker dialog; confirming reports the chosen day as a dd.MM.yyyy string.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A read-only field labelled [label] showing [date] as dd.MM.yyyy. Tapping it opens a date picker;
 * the picked day is handed to [onDateChange] in the same format.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateInputField(
    label: String,
    onDateChange: (String) -> Unit,
    date: Date,
    modifier: Modifier = Modifier,
) {
    // Remembered so the formatter is built only once. It formats date in the device's default time
    // zone.
    val format = remember { SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY) }
    val interactionSource = remember { MutableInteractionSource() }
    // A read-only field has no click callback, so the press state of its interaction source stands
    // in for a tap.
    val pressed by interactionSource.collectIsPressedAsState()
    var showPicker by remember { mutableStateOf(false) }
    // The effect is keyed on pressed, so it reruns on every press change, and only a change to
    // true opens the dialog.
    LaunchedEffect(pressed) { if (pressed) showPicker = true }

    OutlinedTextField(
        value = format.format(date),
        onValueChange = {},
        modifier = modifier.fillMaxWidth(),
        readOnly = true,
        label = { Text(text = label) },
        interactionSource = interactionSource,
    )

    if (showPicker) {
        // Created inside the if, so the state is dropped when the dialog closes and each opening
        // starts again at date.
        val pickerState = rememberDatePickerState(initialSelectedDateMillis = date.time)
        DatePickerDialog(
            onDismissRequest = { showPicker = false },
            confirmButton = {
                TextButton(onClick = {
                    showPicker = false
                    pickerState.selectedDateMillis?.let {
                        // The picker's selection is midnight UTC of the picked day. Formatted in a
                        // zone such as UTC−5, it would read 19:00 of the day before, so UTC is
                        // used here.
                        val utcFormat = SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).apply { timeZone = TimeZone.getTimeZone("UTC") }
                        // Reached only when a day is selected. With no selection, confirming just
                        // closes the dialog.
                        onDateChange(utcFormat.format(Date(it)))
                    }
                }) { Text(text = stringResource(R.string.dialog_ok)) }
            },
        ) {
            DatePicker(state = pickerState)
        }
    }
}
