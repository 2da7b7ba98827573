@file:Suppress("DEPRECATION_ERROR", "DEPRECATION")

package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Ripple theme for the pin input. Both the default color and the alpha come from the app theme's
 * rippleColor, so the two always stay in step. Holds no state, so the one instance serves every
 * composition.
 * (Source form of the compiled PinInputRipple.java.)
 */
object PinInputRipple : RippleTheme {

    @Composable
    override fun defaultColor(): Color = AppTheme.colors.rippleColor

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(AppTheme.colors.rippleColor, true)
}
