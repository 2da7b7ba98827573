/*
 * Row-scoped composable slot that draws a solid FontAwesome icon at the theme's icon size, tinted
 * with the default color of the given RippleTheme.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.material.ripple.RippleTheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle

class PinButtonIcon(
    @JvmField val rippleConfiguration: RippleTheme,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // The RowScope receiver p1 is unused; only the ripple configuration decides the tint.
        val color = rippleConfiguration.defaultColor()
        FontAwesomeIcon(
            "f55a",
            color = color,
            size = AppTheme.dimensions.iconSize,
            style = FontAwesomeStyle.SOLID,
        )
    }
}
