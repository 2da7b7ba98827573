/*
 * Draws the back icon with a fixed content description, in the given tint or the theme's onPrimary
 * color when tint is null.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
internal fun BackIconContent(
    icon: ImageVector,
    tint: Color?,
) {
    Icon(
        imageVector = icon,
        contentDescription = "Back Button",
        tint = tint ?: AppTheme.colors.onPrimary,
    )
}
