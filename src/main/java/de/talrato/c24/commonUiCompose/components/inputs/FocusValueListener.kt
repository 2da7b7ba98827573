/*
 * On every focus change, hands the focus flag to the shared formatter and then reports the
 * formatter's text to the caller.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.ui.focus.FocusState
import de.talrato.c24.commonUiCompose.components.inputs.formatter.DateInputFormatter

class FocusValueListener(
    private val formatter: DateInputFormatter,
    private val onValueChange: (String) -> Unit
) : Function1<FocusState, Unit> {

    override fun invoke(focusState: FocusState) {
        formatter.padOnFocusLoss(focusState.isFocused)
        // The text is read after padOnFocusLoss, so the callback gets the value as the formatter
        // leaves it.
        onValueChange(formatter.textState.value)
    }
}
