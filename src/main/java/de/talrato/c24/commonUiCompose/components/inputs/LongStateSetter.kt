/*
 * Writes each received Long into the wrapped mutable state, replacing its previous value.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.MutableState

internal class LongStateSetter(
    private val state: MutableState<Long>
) : (Long) -> Unit {
    override fun invoke(newValue: Long) {
        state.value = newValue
    }
}
