/*
 * Draws the filled down-arrow Material icon in the theme's iconTint color; contentDescription is
 * null, so accessibility services treat it as decorative.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.material.icons.filled.KeyboardArrowDown

internal object IconContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(imageVector = androidx.compose.material.icons.Icons.Filled.KeyboardArrowDown, contentDescription = null, tint = AppTheme.colors.iconTint)
    }
}
