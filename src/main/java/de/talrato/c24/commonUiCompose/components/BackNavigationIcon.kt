/*
 * Composable back icon that draws the given vector with the fixed description "Back Button". A
 * null tint is replaced by AppTheme.colors.primary, taken from the composition that invokes it.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import de.talrato.c24.commonUiCompose.theme.AppTheme

class BackNavigationIcon(
    private val icon: ImageVector,
    private val tint: Color?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = icon,
            contentDescription = "Back Button",
            tint = tint ?: AppTheme.colors.primary
        )
    }
}
