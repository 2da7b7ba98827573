@file:Suppress("DEPRECATION_ERROR", "DEPRECATION")

package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Ripple settings that draw no ripple: no colour and every state alpha zero, for surfaces that
 * show their press state themselves.
 */
object NoRippleTheme : RippleTheme {

    @Composable
    override fun defaultColor(): Color = Color.Transparent

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(0f, 0f, 0f, 0f)
}
