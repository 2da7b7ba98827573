package de.talrato.c24.commonUiCompose.components.inputs.amount

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/**
 * Only when state.b() holds does it launch requester.bringIntoView(null) on scope. Any other focus change does
 * nothing.
 */
class FocusChangeListener(
    private val scope: CoroutineScope,
    private val requester: BringIntoViewRequester
) : Lambda<Unit>(1), Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) = onFocusChange(focusState)

    private fun onFocusChange(state: FocusState) {
        if (state.isFocused) {
            scope.launch { requester.bringIntoView(null) }
        }
    }
}
