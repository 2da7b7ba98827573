@file:Suppress("DEPRECATION_ERROR", "DEPRECATION")

package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Ripple theme for the pin input that uses altRippleColor. The default color and the alpha share
 * that one theme color, so they stay consistent.
 * (Source form of the compiled PinInputRippleAlt.java.)
 */
object PinInputRippleAlt : RippleTheme {

    @Composable
    override fun defaultColor(): Color = AppTheme.colors.altRippleColor

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(AppTheme.colors.altRippleColor, true)
}
