/*
 * Draws a text button showing ConfirmButtonContent. Its click runs a DatePickerConfirmAction built
 * from the captured click callback, the date-change callback and the picker state.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.TextButton

@OptIn(ExperimentalMaterial3Api::class)
class DateFieldTrailingIcon(
    val onClick: () -> Unit,
    val onDateChange: (Long?) -> Unit,
    val state: DatePickerState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keyed on all three inputs, so a new action is built only when one of them changes;
        // otherwise the same instance survives recomposition and TextButton receives the same
        // onClick object.
        val onButtonClick = remember(onClick, onDateChange, state) { DatePickerConfirmAction(onClick, onDateChange, state) }
        // Shows the hint icon (the InputFieldHint lambda of InputComponents).
        TextButton(onButtonClick, content = ConfirmButtonContent)
    }
}
