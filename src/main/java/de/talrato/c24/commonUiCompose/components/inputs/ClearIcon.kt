/*
 * Draws the standard clear glyph as a Material 3 icon with the theme's icon tint, and is called
 * like a composable function through invoke.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.theme.AppTheme

object ClearIcon {

    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Default.Clear,
            contentDescription = "Clear icon",
            tint = AppTheme.colors.iconTint
        )
    }
}
