/*
 * Wraps animatedSeparator as a no-argument composable lambda object, showing the separator only
 * while enabled is true.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ButtonBaseRenderer(
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val color: Long,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The Long is read as Compose's packed Color value, not as an ARGB integer.
        animatedSeparator(
            color = Color(color.toULong()),
            modifier = modifier,
            isVisible = enabled,
        )
    }
}
