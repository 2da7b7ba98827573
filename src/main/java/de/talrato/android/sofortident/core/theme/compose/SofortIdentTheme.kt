/*
 * Sets up the SDK's Material 3 theme: SofortIdentTheme picks a light or dark color scheme and
 * supplies sofortIdentTypography, and SofortIdentBackground paints the theme's background color
 * behind its content. Both palettes use the CTA blue for primary and secondary and a white
 * background, so the two modes differ in the remaining slots, which each scheme builder fills from
 * its own defaults.
 */
package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import de.talrato.android.sofortident.sdk.R

@Composable
public fun SofortIdentBackground(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.background,
        content = { content() },
    )
}

@Composable
public fun SofortIdentTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = if (darkTheme) darkColorPalette() else lightColorPalette(),
        typography = sofortIdentTypography,
        content = content,
    )
}

@Composable
public fun darkColorPalette(): ColorScheme = darkColorScheme(
    primary = colorResource(R.color.sofortident_cta_blue),
    secondary = colorResource(R.color.sofortident_cta_blue),
    background = Color.White,
    onBackground = Color.Black,
    onSurfaceVariant = SofortIdentGrey,
)

@Composable
public fun lightColorPalette(): ColorScheme = lightColorScheme(
    primary = colorResource(R.color.sofortident_cta_blue),
    secondary = colorResource(R.color.sofortident_cta_blue),
    background = Color.White,
    onSurfaceVariant = SofortIdentGrey,
)

/**
 * The SDK's named text styles, read as SofortIdentTheme.typography.<name> beside the Material
 * typography that the SofortIdentTheme composable provides.
 */
public object SofortIdentTheme {
    public val typography: SofortIdentTextStyles = SofortIdentTextStyles
}

/**
 * The style comes from the same typography that SofortIdentTheme passes to MaterialTheme, so it
 * matches MaterialTheme.typography.bodyMedium inside that theme.
 */
public object SofortIdentTextStyles {
    /** The body text of the scan and information screens. */
    public val scanScreenText: TextStyle = sofortIdentTypography.bodyMedium
}
