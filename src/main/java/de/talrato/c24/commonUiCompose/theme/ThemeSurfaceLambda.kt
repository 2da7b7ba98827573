package de.talrato.c24.commonUiCompose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

/**
 * The content runs only through the ThemeIconLambda wrapper built here. Each invocation creates a
 * new wrapper.
 */
class ThemeSurfaceLambda(private val colors: AppColors, private val typography: AppTypography, private val content: @Composable () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Same skip rule as ThemeIconLambda: the body is bypassed only for unchanged input.
        if ((changed and 0b1011 != 0b0010 || !composer.skipping)) {

            // Shapes (second argument) is left to its default value
            MaterialTheme(colors.materialColors, null, typography.materialTypography, composableLambda(composer, 444341636, ThemeIconLambda(content)), composer, 3072, 2)

        } else {

            composer.skipToGroupEnd()

        }
    }
}
