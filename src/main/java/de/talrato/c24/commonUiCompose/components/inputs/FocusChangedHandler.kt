/*
 * Focus listener that copies the field's focus into shared state. When focus is on the field or
 * inside it, it launches a coroutine in the given scope to scroll the field into view.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FocusChangedHandler(
    val focusedState: MutableState<Boolean>,
    val scope: CoroutineScope,
    val bringIntoViewRequester: BringIntoViewRequester
) : (FocusState) -> Unit {

    override fun invoke(focusState: FocusState) {
        focusedState.value = focusState.isFocused
        // hasFocus is also true when a child holds focus, while the stored flag uses isFocused, so
        // the two can differ.
        if (focusState.hasFocus) {
            // Requests to bring the Composable into a parent View
            scope.launch { BringIntoViewCoroutine(bringIntoViewRequester) }
        }
    }
}
