package de.talrato.c24.commonUiCompose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import de.talrato.c24.commonUiCompose.components.buttons.defaultDimensions

/**
 * These defaults are read only when no AppTheme is above the reader, and they always use the light
 * scheme.
 */
private val LocalColors = staticCompositionLocalOf<AppColors> { ColorSchemes.lightColors }
private val LocalTypography = staticCompositionLocalOf { createTypography(ColorSchemes.lightColors) }
private val LocalShapes = staticCompositionLocalOf<AppDimens> { defaultDimensions() }

/**
 * The typography default is built from the chosen colors, so passing custom colors also recolors
 * the text unless typography is passed too.
 */
@Composable
fun AppTheme(
    dimens: AppDimens = defaultDimensions(),
    colors: AppColors = if (isSystemInDarkTheme()) ColorSchemes.darkColors else ColorSchemes.lightColors,
    typography: AppTypography = createTypography(colors),
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTypography provides typography,
        LocalShapes provides dimens,
    ) {
        ThemeSurfaceLambda(colors, typography, content)
    }
}

/**
 * The theme values that the nearest AppTheme above the reader provides.
 */
object AppTheme {
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val typography: AppTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val dimensions: AppDimens
        @Composable
        @ReadOnlyComposable
        get() = LocalShapes.current

    val shapes: AppDimens
        @Composable
        @ReadOnlyComposable
        get() = LocalShapes.current
}
