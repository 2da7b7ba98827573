/*
 * Shows the back button only when visible is true, passing the icon, the optional tint and the
 * click action on as given.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal class IconVisibilityLambda(
    private val visible: Boolean,
    private val icon: ImageVector,
    private val tint: Color?,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // When visible is false, this emits nothing, so it takes no space in the layout.
        if (visible) {
            BackButtonWithUserImage(
                tint = tint,
                icon = icon,
                onBack = onClick
            )
        }
    }
}
