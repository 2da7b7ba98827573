/*
 * Acts as a click handler that empties an amount field, puts the cursor at the start, and stores
 * and reports zero.
 */
package de.talrato.c24.commonUiCompose.components.inputs.amount

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class AmountClearAction(
    private val textFieldValueState: MutableState<TextFieldValue>,
    private val amountState: MutableState<Double?>,
    private val onValueChange: (Double?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        textFieldValueState.value = TextFieldValue("", TextRange.Zero)
        // The amount becomes 0.00, not null, even though the field now shows empty text.
        amountState.value = 0.00
        onValueChange(0.00)
    }
}
