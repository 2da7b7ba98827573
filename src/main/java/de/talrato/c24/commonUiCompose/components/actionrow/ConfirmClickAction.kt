/*
 * Wraps a click so that the first enabled call also sets the shared confirmed state to true, and
 * onClick runs on every call.
 */
package de.talrato.c24.commonUiCompose.components.actionrow

import androidx.compose.runtime.MutableState

internal class ConfirmClickAction(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val confirmed: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        if (!enabled || confirmed.value) {
            onClick()
        } else {
            confirmed.value = true
            onClick()
        }
    }
}
