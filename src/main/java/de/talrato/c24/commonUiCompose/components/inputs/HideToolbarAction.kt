package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Hides the software keyboard and sets [toggleToolbar] to `true`.
 */
internal class HideToolbarAction(
    private val toolbar: SoftwareKeyboardController?,
    private val toggleToolbar: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Without a keyboard controller the hide is skipped, but the flag is still set.
        toolbar?.hide()
        toggleToolbar.value = true
    }
}
