/*
 * Click handler for one option: it first closes the menu by clearing the expanded flag, then
 * passes its option string to onSelect.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.MutableState

class SelectItemAction(
    val onSelect: (String) -> Unit,
    val item: String,
    val expandedState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        expandedState.value = false
        onSelect.invoke(item)
    }
}
