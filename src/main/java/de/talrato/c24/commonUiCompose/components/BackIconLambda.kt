/*
 * Wraps a back-button icon and its optional tint in an object that draws the icon when it is
 * invoked like a composable function.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal class BackIconLambda(
    private val icon: ImageVector,
    private val tint: Color?
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = icon,
            contentDescription = "Back Button",
            tint = tint ?: AppTheme.colors.primary
        )
    }
}
