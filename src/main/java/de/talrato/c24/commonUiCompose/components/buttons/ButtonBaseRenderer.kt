package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Draws only the separator, with no content and no click handling.
 */
class ButtonBaseRenderer(
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val color: Long,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        animatedSeparator(
            color = color,
            modifier = modifier,
            enabled = enabled,
        )
    }
}
