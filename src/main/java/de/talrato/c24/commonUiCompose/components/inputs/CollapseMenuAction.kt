/*
 * Closes a dropdown by setting its shared expanded flag to false, so it can serve as a dismiss
 * callback.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.MutableState

class CollapseMenuAction(val expandedState: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        expandedState.value = false
    }
}
