/*
 * Passes every focus change on as a focus flag to the shared formatter's padOnFocusLoss, so the
 * formatter decides from that flag.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.ui.focus.FocusState
import de.talrato.c24.commonUiCompose.components.inputs.formatter.DateInputFormatter

class FocusFormatSyncHandler(
    private val formatter: DateInputFormatter
) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        formatter.padOnFocusLoss(focusState.isFocused)
    }
}
