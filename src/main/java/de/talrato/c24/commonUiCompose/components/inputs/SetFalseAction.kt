package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.MutableState

/**
 * Sets the provided state value to false.
 */
internal class SetFalseAction(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Always writes false, whatever the current value is.
        state.value = false
    }
}
