/*
 * Each call creates a new text field state with the given text and a collapsed cursor after its
 * last character. Editing therefore starts at the end. For example, "12,50" puts the cursor at
 * index 5.
 */
package de.talrato.c24.commonUiCompose.components.inputs.amount

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class AmountTextRangeSupplier(private val text: String) : () -> MutableState<TextFieldValue> {
    override fun invoke(): MutableState<TextFieldValue> = mutableStateOf(
        TextFieldValue(
            text = text,
            selection = TextRange(text.length, text.length),
        ),
    )
}
