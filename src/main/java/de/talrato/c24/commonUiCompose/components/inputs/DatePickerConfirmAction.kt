package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material3.l5

class DatePickerConfirmAction(
    private val onConfirm: () -> Unit,
    private val onDateSelected: (Long?) -> Unit,
    private val state: l5
) : () -> Unit {
    /**
     * onConfirm runs first, then onDateSelected gets state.d(), which may be null.
     */
    override fun invoke() {
        onConfirm()
        onDateSelected(state.d())
    }
}
