/*
 * Stores an incoming Boolean in the state, then reports it as "true" or "false".
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.MutableState

internal class ToggleValueListener(
    private val state: MutableState<Boolean>,
    private val onValueChange: (String) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.value = value
        onValueChange(state.value.toString())
    }
}
