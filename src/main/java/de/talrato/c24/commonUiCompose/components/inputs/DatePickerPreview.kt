/*
 * Sample date input field with a fixed label whose date changes are ignored.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.buttons.DateInputField
import java.util.Date

/**
 * Date() is read at each invocation, showing the current time.
 */
internal val DatePickerPreview: @Composable () -> Unit = {
    DateInputField(
        label = "Select a date",
        onDateChange = NoOpStringHandler,
        date = Date(),
    )
}
