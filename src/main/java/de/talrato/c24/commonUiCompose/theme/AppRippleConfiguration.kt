@file:Suppress("DEPRECATION_ERROR", "DEPRECATION")

package de.talrato.c24.commonUiCompose.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.isSystemInDarkTheme

/**
 * Ripple settings that follow the current theme's primary colour. Unlike PlainRippleConfiguration,
 * the light-theme flag is not fixed but inverted from isSystemInDarkTheme().
 * (Source form of the compiled AppRippleConfiguration.java.)
 */
object AppRippleConfiguration : RippleTheme {

    @Composable
    override fun defaultColor(): Color = AppTheme.colors.primary

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(AppTheme.colors.primary, !isSystemInDarkTheme())
}
