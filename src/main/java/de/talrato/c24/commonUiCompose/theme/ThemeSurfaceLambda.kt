/*
 * Applies a Material 3 theme built from the palette's materialColors and the typography's
 * materialTypography. It then runs the content through ThemeIconLambda, so the ripple override
 * sits inside the Material theme.
 */
package de.talrato.c24.commonUiCompose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

class ThemeSurfaceLambda(private val colors: ColorPalette, private val typography: AppTypography, private val content: @Composable () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Shapes (second argument) is left to its default value
        MaterialTheme(colors.materialColors, typography = typography.materialTypography, content = ThemeIconLambda(content))
    }
}
