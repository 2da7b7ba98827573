package de.talrato.c24.commonUiCompose.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import de.talrato.c24.commonUiCompose.theme.AppTheme

class BackIconButton(
    private val icon: ImageVector,
    private val tint: Color?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null tint falls back to the theme's primary colour, read from the theme of this
        // invocation.
        Icon(
            imageVector = icon,
            contentDescription = "Back Button",
            tint = tint ?: AppTheme.colors.primary
        )
    }
}
