/*
 * Wraps DatePickerDialog as a parameterless composable lambda. The picker state, nullable date
 * callback, done callback and modifier are captured at construction and forwarded unchanged
 * whenever it is composed.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.DatePickerDialog

internal class DatePickerInputContent(
    private val datePickerState: androidx.compose.material3.DatePickerState,
    private val onDateChange: (Long?) -> Unit,
    private val onDone: () -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DatePickerDialog(datePickerState, onDateChange, onDone, modifier)
    }
}
