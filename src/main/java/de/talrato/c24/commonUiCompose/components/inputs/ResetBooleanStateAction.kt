/*
 * Sets the wrapped boolean state to false on every call, whatever its current value is.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.MutableState

internal class ResetBooleanStateAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
