@file:Suppress("DEPRECATION_ERROR", "DEPRECATION")

package de.talrato.c24.commonUiCompose.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Ripple settings whose arguments never read AppTheme, so they stay the same in light and dark:
 * the same constant colour and a fixed true.
 * (Source form of the compiled PlainRippleConfiguration.java.)
 */
object PlainRippleConfiguration : RippleTheme {

    @Composable
    override fun defaultColor(): Color = Color(0xFFFFFFFF)

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(Color(0xFFFFFFFF), true)
}
