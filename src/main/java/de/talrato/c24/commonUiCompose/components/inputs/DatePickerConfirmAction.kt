/*
 * Confirm handler for a Material3 date picker that calls onConfirm first, then passes the selected
 * milliseconds, possibly null, to onDateSelected.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material3.DatePickerState

class DatePickerConfirmAction(
    private val onConfirm: () -> Unit,
    private val onDateSelected: (Long?) -> Unit,
    private val state: DatePickerState
) : () -> Unit {
    override fun invoke() {
        onConfirm()
        onDateSelected(state.selectedDateMillis)
    }
}
