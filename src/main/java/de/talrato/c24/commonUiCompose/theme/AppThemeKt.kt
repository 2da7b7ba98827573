/*
 * Provides app colors, typography and dimensions to a Compose subtree and lets code below read
 * them back. AppTheme puts its three arguments into composition locals and then runs content
 * through ThemeSurfaceLambda. The getters and functions of the AppTheme object read those same
 * locals. They must be called during composition under an AppTheme to see its values, and they
 * fall back to the light defaults when there is none. Every AppDimens-typed accessor, whatever its
 * name, returns the one AppDimens held in LocalShapes.
 */
package de.talrato.c24.commonUiCompose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import de.talrato.c24.commonUiCompose.components.buttons.defaultDimensions

/**
 * These are the defaults a reader gets with no AppTheme above it: the light palette, typography
 * built from that palette, and defaultDimensions(). They are static locals, so providing a new
 * value invalidates the whole provided subtree rather than tracking individual readers.
 */
private val LocalColors = staticCompositionLocalOf<ColorPalette> { ColorSchemes.lightColors }
private val LocalTypography = staticCompositionLocalOf { createTypography(ColorSchemes.lightColors) }
private val LocalShapes = staticCompositionLocalOf<AppDimens> { defaultDimensions() }

/**
 * Default arguments are evaluated in order, so typography is built from the colors argument. For
 * example, passing ColorSchemes.darkColors alone yields text styles recolored from the dark
 * palette. The dark or light choice follows the system setting each time AppTheme is composed.
 */
@Composable
fun AppTheme(
    dimens: AppDimens = defaultDimensions(),
    colors: ColorPalette = if (isSystemInDarkTheme()) ColorSchemes.darkColors else ColorSchemes.lightColors,
    typography: AppTypography = createTypography(colors),
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTypography provides typography,
        LocalShapes provides dimens,
    ) {
        // ThemeSurfaceLambda is built and invoked at once inside the provider block, so content
        // composes where the three locals are already set.
        ThemeSurfaceLambda(colors, typography, content)()
    }
}

/**
 * The theme values that the nearest AppTheme above the reader provides.
 */
object AppTheme {
    val colors: ColorPalette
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

    // The other names the screens read the same values under.
    @get:JvmName("getCapitalColors")
    val Colors: ColorPalette
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val typo: AppTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val spacing: AppDimens
        @Composable
        @ReadOnlyComposable
        get() = LocalShapes.current

    val dimens: AppDimens
        @Composable
        @ReadOnlyComposable
        get() = LocalShapes.current

    val dimen: AppDimens
        @Composable
        @ReadOnlyComposable
        get() = LocalShapes.current

    val layout: AppDimens
        @Composable
        @ReadOnlyComposable
        get() = LocalShapes.current

    @get:JvmName("getCapitalDimensions")
    val Dimensions: AppDimens
        @Composable
        @ReadOnlyComposable
        get() = LocalShapes.current

    @get:JvmName("getCapitalShapes")
    val Shapes: AppDimens
        @Composable
        @ReadOnlyComposable
        get() = LocalShapes.current

    /** The short spacing scale (s, m, xxxl); it is the same in every theme. */
    val spacings: AppSpacing get() = defaultSpacing
    val padding: AppSpacing get() = defaultSpacing

    // Function forms of the accessors above (their JVM names differ from the property getters').
    @Composable
    @ReadOnlyComposable
    @JvmName("currentColors")
    fun getColors(): ColorPalette = LocalColors.current

    @Composable
    @ReadOnlyComposable
    @JvmName("currentTypography")
    fun getTypography(): AppTypography = LocalTypography.current

    @Composable
    @ReadOnlyComposable
    @JvmName("currentDimensions")
    fun getDimensions(): AppDimens = LocalShapes.current

    @Composable
    @ReadOnlyComposable
    @JvmName("currentShapes")
    fun getShapes(): AppDimens = LocalShapes.current

    /**
     * This returns the provided AppDimens, not the AppSpacing that spacings and padding return.
     */
    @Composable
    @ReadOnlyComposable
    @JvmName("currentSpacing")
    fun getSpacing(): AppDimens = LocalShapes.current

    /**
     * Created once with the object. spacings and padding return this same instance and, being
     * plain getters, need no composition or AppTheme.
     */
    private val defaultSpacing = AppSpacing()
}
