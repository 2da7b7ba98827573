/*
 * Flips a Boolean state, then reports the new value as "true" or "false".
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.MutableState

internal class ToggleStateAction(
    private val state: MutableState<Boolean>,
    private val onToggle: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        // This runs after the flip, so a value that was false is reported as "true".
        onToggle(state.value.toString())
    }
}
