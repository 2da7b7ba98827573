/*
 * Shows an action button in a row only when visible is true, passing the icon, the optional tint
 * and the click action.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal class TopAppBarIconLambda(
    private val visible: Boolean,
    private val tint: Color?,
    private val icon: ImageVector,
    private val onNavigationClick: () -> Unit,
) {
    /**
     * As a RowScope extension, invoke can only be called where a RowScope receiver is in scope.
     */
    @Composable
    operator fun RowScope.invoke() {
        if (visible) {
            ActionButtonWithUserImage(
                tint = tint,
                icon = icon,
                onClick = onNavigationClick
            )
        }
    }
}
