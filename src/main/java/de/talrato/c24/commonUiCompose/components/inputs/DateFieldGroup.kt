/*
 * Collects a date through three numeric text fields for day, month and year, each backed by
 * saveable string state that is shared with a DateInputFormatter. Every typed value goes through
 * its formatter's onValueChange, and the formatter's text is then written back to the state. When
 * any part changes, validateData is called with all three parts and a year-month-day string is
 * built, but only if no part is empty; a LaunchedEffect then reports that string through
 * onDateChanged. Focus moves forward when the day or month formatter reports itself complete, and
 * Backspace in an empty month or year field moves it back. A non-null label puts every field in
 * error state and is shown below them.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.components.inputs.formatter.DateInputFormatter
import de.talrato.c24.commonUiCompose.components.inputs.formatter.DateSegment
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * validateData gets the raw parts and its return value is ignored, while onDateChanged receives
 * either the joined date or an empty string.
 */
@Composable
fun dateInput(
    onDateChanged: (String) -> Unit,
    validateData: (String, String, String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null
) {
    // rememberSaveable keeps each part across configuration changes, and the same MutableState
    // object is handed to its formatter below, so both read and write one value.
    val day = rememberSaveable { mutableStateOf("") }
    val month = rememberSaveable { mutableStateOf("") }
    val year = rememberSaveable { mutableStateOf("") }

    // Validates the parts and builds an ISO date (yyyy-MM-dd) once all three are filled in
    val dateFormatResult = remember(day.value, month.value, year.value) {
        // This runs inside the keyed remember block, so validateData fires once per new
        // combination of the three parts rather than on every recomposition.
        validateData(day.value, month.value, year.value)
        // Parts are joined exactly as stored, for example "05", "03" and "2024" give "2024-03-05";
        // with any part empty the result is "".
        if (day.value.isNotEmpty() && month.value.isNotEmpty() && year.value.isNotEmpty()) "${year.value}-${month.value}-${day.value}"
        else ""
    }

    val focusManager = LocalFocusManager.current
    // All four container states share the input background, so focus, disabled or error state
    // never changes the fill colour.
    val colors = TextFieldDefaults.colors(
        focusedContainerColor = AppTheme.colors.inputBackground,
        unfocusedContainerColor = AppTheme.colors.inputBackground,
        disabledContainerColor = AppTheme.colors.inputBackground,
        errorContainerColor = AppTheme.colors.inputBackground
    )

    Column(
        modifier = modifier.fillMaxWidth()
    ){
        Row(
            modifier = Modifier.defaultMinSize(minHeight = 60.dp)
        ) {
            // remember has no keys here, so the first formatter is kept and stays bound to the day
            // state for the life of this composition.
            val dayFormatter = remember { DateInputFormatter(day, DateSegment.Date) }
            val dayText = dayFormatter.text.value
            // The selection is rebuilt at the end of the text on every recomposition, so the
            // cursor always sits after the last character. Clearing the day reports an empty date
            // at once, which the month and year fields do not do.
            TextField(
                value = TextFieldValue(text = dayText, selection = TextRange(dayFormatter.text.value.length)),
                onValueChange = { newValue ->
                    dayFormatter.onValueChange(newValue.text)
                    day.value = dayFormatter.text.value
                    if (day.value.isEmpty()) onDateChanged("")
                    if (dayFormatter.isComplete) focusManager.moveFocus(FocusDirection.Next)
                },
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                    .onFocusChanged(remember(onDateChanged) {
                        { focusState: FocusState ->
                            dayFormatter.onFocusChanged(focusState.isFocused)
                            // Losing focus with an empty day reports an empty date again; the
                            // handler is remembered per onDateChanged, so a new callback gets a
                            // new handler.
                            if (!focusState.isFocused && dayFormatter.text.value.isEmpty()) onDateChanged("")
                        }
                    }),
                label = { Text("Tag") },
                isError = label != null,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                colors = colors
            )

            Spacer(modifier = Modifier.width(16.dp))

            // Month mirrors the day field, except that clearing it reports nothing directly and
            // only the combined result changes.
            val monthFormatter = remember { DateInputFormatter(month, DateSegment.Month) }
            val monthText = monthFormatter.text.value
            TextField(
                value = TextFieldValue(text = monthText, selection = TextRange(monthFormatter.text.value.length)),
                onValueChange = { newValue ->
                    monthFormatter.onValueChange(newValue.text)
                    month.value = monthFormatter.text.value
                    if (monthFormatter.isComplete) focusManager.moveFocus(FocusDirection.Next)
                },
                modifier = Modifier
                    .weight(1f)
                    .onPreviewKeyEvent { event ->
                        // Backspace in an empty field jumps back to the previous field. A preview
                        // handler, as the field itself consumes every Backspace key down.
                        if (event.type == KeyEventType.KeyDown && event.key == Key.Backspace && monthFormatter.text.value.isEmpty()) {
                            // Returning true consumes the key, so the field does not also process
                            // this Backspace.
                            focusManager.moveFocus(FocusDirection.Previous)
                            true
                        } else {
                            // Any other key, or Backspace with text present, falls through to the
                            // text field.
                            false
                        }
                    }
                    .onFocusChanged(remember {
                        { focusState: FocusState -> monthFormatter.onFocusChanged(focusState.isFocused) }
                    })
                    .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)),
                label = { Text("Monat") },
                isError = label != null,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                colors = colors
            )
            Spacer(modifier = Modifier.width(16.dp))

            val yearFormatter = remember { DateInputFormatter(year, DateSegment.Year) }
            val yearText = yearFormatter.text.value
            // The year handler is remembered per year state and never moves focus when complete;
            // its keyboard shows Done instead of Next.
            TextField(
                value = TextFieldValue(text = yearText, selection = TextRange(yearFormatter.text.value.length)),
                onValueChange = remember(year) {
                    { newValue: TextFieldValue ->
                        yearFormatter.onValueChange(newValue.text)
                        year.value = yearFormatter.text.value
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .onPreviewKeyEvent { event ->
                        // Backspace in an empty field jumps back to the previous field
                        if (event.type == KeyEventType.KeyDown && event.key == Key.Backspace && yearFormatter.text.value.isEmpty()) {
                            // Same backward jump as in the month field, consuming the key.
                            focusManager.moveFocus(FocusDirection.Previous)
                            true
                        } else {
                            false
                        }
                    }
                    .onFocusChanged(remember {
                        { focusState: FocusState -> yearFormatter.onFocusChanged(focusState.isFocused) }
                    })
                    .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)),
                label = { Text("Jahr") },
                isError = label != null,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                colors = colors
            )
        }

        // Any non-null label, even an empty one, turns all three fields to error state and is
        // printed here in the error colour.
        if (label != null) {
            Text(
                text = label,
                color = AppTheme.colors.error,
                style = AppTheme.dimensions.caption
            )
        }

        // Keyed on the joined string, so onDateChanged fires after composition only when it
        // changes, including a change back to "". Because clearing the day and leaving it empty
        // also send "" directly, callers can receive "" more than once.
        LaunchedEffect(dateFormatResult) {
            onDateChanged(dateFormatResult)
        }
    }
}
