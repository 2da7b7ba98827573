package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * Crossfade content of a text field's trailing slot ([CrossfadeContent]): while the target state
 * is true, the clear icon ([ClearIcon]) as a button that runs [onClear]; otherwise nothing.
 */
class CrossfadeContentSlot(
    private val onClear: () -> Unit,
) : @Composable (Boolean) -> Unit {
    @Composable
    override fun invoke(visible: Boolean) {
        if (visible) {
            IconButton(onClick = onClear) {
                ClearIcon()
            }
        }
    }
}
