@file:Suppress("DEPRECATION_ERROR", "DEPRECATION")

package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Both the ripple color and its alpha come from the current theme's rippleColor, so changing
 * rippleColor changes both.
 * (Source form of the compiled ButtonRippleTheme.java.)
 */
object ButtonRippleTheme : RippleTheme {

    @Composable
    override fun defaultColor(): Color = AppTheme.colors.rippleColor

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(AppTheme.colors.rippleColor, true)
}
