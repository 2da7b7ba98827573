/*
 * Adapts DateInputField into a parameterless composable lambda by capturing its label, date-change
 * callback, date and modifier at construction and passing them unchanged on every composition.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.DateInputField
import java.util.Date

internal class DateInputContent(
    private val label: String,
    private val onDateChange: (String) -> Unit,
    private val date: Date,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DateInputField(label, onDateChange, date, modifier)
    }
}
