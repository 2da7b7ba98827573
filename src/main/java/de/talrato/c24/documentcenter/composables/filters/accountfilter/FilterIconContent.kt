/*
 * Draws a down-arrow icon tinted with the theme's onBackground colour. It has no content
 * description. Callers rotate it to show the current direction.
 */
package de.talrato.c24.documentcenter.composables.filters.accountfilter

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
internal fun FilterIconContent() {
    Icon(
        imageVector = Icons.Filled.KeyboardArrowDown,
        contentDescription = null,
        tint = AppTheme.colors.onBackground
    )
}
