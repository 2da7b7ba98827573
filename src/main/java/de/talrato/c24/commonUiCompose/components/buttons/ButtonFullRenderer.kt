/*
 * Adapts ClickEffectButton to a no-argument composable lambda object, holding every input it needs
 * as fields and passing them through unchanged.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class ButtonFullRenderer(
    private val text: String,
    private val enabled: Boolean,
    private val subtitle: String,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val selected: Boolean,
    private val loading: Boolean,
    private val color: Long,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The subtitle becomes clickEffectText and loading becomes isLoading, and the color Long
        // is read as a packed Color value, not as an ARGB integer.
        ClickEffectButton(
            text = text,
            clickEffectText = subtitle,
            modifier = modifier,
            onClick = onClick,
            enabled = enabled,
            selected = selected,
            isLoading = loading,
            containerColor = Color(color.toULong()),
        )
    }
}
