/*
 * Wraps composable content so that, while it composes, LocalRippleTheme supplies
 * AppRippleConfiguration. The file-level suppression of DEPRECATION_ERROR is what lets this code
 * reference LocalRippleTheme.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.commonUiCompose.theme

import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

class ThemeIconLambda(private val content: @Composable () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CompositionLocalProvider(LocalRippleTheme provides AppRippleConfiguration, content = content)
    }
}
