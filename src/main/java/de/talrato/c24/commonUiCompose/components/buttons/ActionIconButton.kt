/*
 * Draws a round, outlined icon button 40dp across, filled with backgroundColor, and passes the
 * click and the enabled state to the library button. Its 1dp outline switches between borderColor
 * and contentColor with the selection state.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * A round icon button filled with [backgroundColor] and drawn in [contentColor]. Its outline uses
 * [borderColor], or [contentColor] while [isSelected]; a disabled button ignores clicks.
 */
@Composable
fun ActionIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isSelected: Boolean = false,
    backgroundColor: Color = AppTheme.colors.primary,
    borderColor: Color = Color.Transparent,
    contentColor: Color = Color.White,
    content: @Composable () -> Unit,
) {
    // The 1dp border is always present. With the default transparent borderColor, an unselected
    // button shows no outline, and a selected one shows it in contentColor, white by default. Only
    // the enabled container and content colours are set, so a disabled button keeps the library's
    // disabled colours. The 40dp size follows the caller's modifier, so a size set there takes
    // precedence.
    OutlinedIconButton(
        onClick = onClick,
        modifier = modifier.size(40.dp),
        enabled = enabled,
        shape = CircleShape,
        colors = IconButtonDefaults.outlinedIconButtonColors(
            containerColor = backgroundColor,
            contentColor = contentColor,
        ),
        border = BorderStroke(1.dp, if (isSelected) contentColor else borderColor),
        content = content,
    )
}
