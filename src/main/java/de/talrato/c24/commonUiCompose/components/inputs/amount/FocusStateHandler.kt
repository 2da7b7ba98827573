/*
 * Handles focus changes by copying the focus flag into a shared MutableState and, on gaining
 * focus, launching a coroutine that brings the field into view.
 */
package de.talrato.c24.commonUiCompose.components.inputs.amount

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class FocusStateHandler(
    private val focusedState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val requester: BringIntoViewRequester
) : Lambda<Unit>(1), Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) = onFocusChange(focusState)

    private fun onFocusChange(focusState: FocusState) {
        // This runs on every change, so losing focus sets the state back to false.
        focusedState.value = focusState.isFocused

        if (focusState.isFocused) {
            scope.launch {
                requester.bringIntoView(null)
            }
        }
    }
}
