/*
 * Builds the light and dark ColorPalette objects once, during class initialisation. For each mode
 * it first creates a Material 3 ColorScheme from literal colors plus that mode's surface entry. It
 * then passes the scheme and a long list of named LightColors or DarkColors entries to the
 * ColorPalette constructor. Every argument is positional, so a color's role in either the scheme
 * or the palette depends only on where it sits in the call. Reordering, adding or dropping one
 * entry shifts every later role without any type error, because all entries are color longs.
 */
package de.talrato.c24.commonUiCompose.theme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Abstract with no instances. It only holds the two palettes as static finals filled by the
 * initialiser.
 */
public abstract class ColorSchemes {
    /**
     * The light palette: the light Material 3 scheme comes first, followed by LightColors entries
     * in constructor order. That scheme is built by lightColorScheme from literal ARGB colors plus
     * LightColors.surface in one slot, with a trailing int passed through unchanged.
     */
    public static final ColorPalette lightColors;
    /**
     * The dark palette: the dark Material 3 scheme from darkColorScheme, fed with literal colors
     * and DarkColors.surface, followed by DarkColors entries in the same order as the light
     * palette.
     */
    public static final ColorPalette darkColors;

    static {
        // Light
        ColorScheme md3ColorScheme = ColorSchemeKt.lightColorScheme_G1PFc_w(
                ColorKt.Color(4278798799L),
                ColorKt.Color(4294967295L),
                ColorKt.Color(4292665855L),
                ColorKt.Color(4278195791L),
                ColorKt.Color(4290168063L),
                ColorKt.Color(4280111831L),
                ColorKt.Color(4293914879L),
                ColorKt.Color(4292273401L),
                ColorKt.Color(4278195791L),
                ColorKt.Color(4280111831L),
                ColorKt.Color(4293914879L),
                ColorKt.Color(4292665855L),
                ColorKt.Color(4278195791L),
                ColorKt.Color(4294046193L),
                ColorKt.Color(4279966495L),
                ColorKt.Color(4293651435L),
                ColorKt.Color(4281019183L),
                LightColors.surface,
                ColorKt.Color(4285558900L),
                ColorKt.Color(4281348148L),
                ColorKt.Color(4294111476L),
                ColorKt.Color(4294648868L),
                ColorKt.Color(4285071365L),
                ColorKt.Color(4294957782L),
                ColorKt.Color(4282449922L),
                ColorKt.Color(4285558900L),
                ColorKt.Color(4291217104L),
                ColorKt.Color(4278190080L),
                -536346624
        );
        // Apart from one entry, every palette slot here reads a LightColors field. The slot after
        // brandShadow takes DarkColors.onSurfaceInverse, the same field the dark palette uses, so
        // that slot holds an equal value in both modes. The next three slots take surface, surface
        // and surfaceBright. The last argument is null in both palettes.
        lightColors = new ColorPalette(
                md3ColorScheme,
                LightColors.primary,
                LightColors.onPrimary,
                LightColors.secondary,
                LightColors.tertiary,
                LightColors.surface,
                LightColors.surfaceVariant,
                LightColors.outline,
                LightColors.outlineWarning,
                LightColors.error,
                LightColors.onError,
                LightColors.errorContainer,
                LightColors.onErrorContainer,
                LightColors.success,
                LightColors.warning,
                LightColors.info,
                LightColors.onSurface,
                LightColors.onSurfaceVariant,
                LightColors.inverseSurface,
                LightColors.onBackground,
                LightColors.primaryContainer,
                LightColors.onPrimaryContainer,
                LightColors.secondaryContainer,
                LightColors.onSecondaryContainer,
                LightColors.onSecondary,
                LightColors.onTertiary,
                LightColors.tertiaryContainer,
                LightColors.inversePrimary,
                LightColors.scrim,
                LightColors.surfaceTint,
                LightColors.surfaceContainerLow,
                LightColors.surfaceBright,
                LightColors.surfaceContainerLowest,
                LightColors.onPrimaryFixed,
                LightColors.primaryFixed,
                LightColors.secondaryFixed,
                LightColors.tertiaryFixed,
                LightColors.onSecondaryFixed,
                LightColors.onTertiaryFixed,
                LightColors.outlineVariant,
                LightColors.brandNeutral,
                LightColors.brandPrimary,
                LightColors.brandSecondary,
                LightColors.brandAccent,
                LightColors.surfaceDim,
                LightColors.surfaceContainerHigh,
                LightColors.surfaceContainer,
                LightColors.brandShadow,
                DarkColors.onSurfaceInverse,
                LightColors.surface,
                LightColors.surface,
                LightColors.surfaceBright,
                LightColors.extraSurface,
                LightColors.extraContainer,
                LightColors.extraOutline,
                LightColors.extraOnSurface,
                null
        );


        // Dark
        ColorScheme darkMd3ColorScheme = ColorSchemeKt.darkColorScheme_G1PFc_w(
                ColorKt.Color(4279919352L),
                ColorKt.Color(4294046193L),
                ColorKt.Color(4278205359L),
                ColorKt.Color(4292665855L),
                ColorKt.Color(4280111831L),
                ColorKt.Color(4279919352L),
                ColorKt.Color(4294046193L),
                ColorKt.Color(4278205359L),
                ColorKt.Color(4292665855L),
                ColorKt.Color(4279919352L),
                ColorKt.Color(4294046193L),
                ColorKt.Color(4278205359L),
                ColorKt.Color(4292665855L),
                ColorKt.Color(4279440150L),
                ColorKt.Color(4291348170L),
                ColorKt.Color(4279440150L),
                ColorKt.Color(4293190884L),
                DarkColors.surface,
                ColorKt.Color(4287992990L),
                ColorKt.Color(4293190118L),
                ColorKt.Color(4279966495L),
                ColorKt.Color(4294648868L),
                ColorKt.Color(4285071365L),
                ColorKt.Color(4287823882L),
                ColorKt.Color(4294957782L),
                ColorKt.Color(4287992990L),
                ColorKt.Color(4282730063L),
                ColorKt.Color(4278190080L),
                -536346624
        );

        // Mirrors the light call entry for entry with DarkColors fields. The exception is the
        // three slots after onSurfaceInverse: here they take surfaceBright, surfaceBright and
        // surface, the reverse of the light order. A change to one palette's argument list must be
        // made in the same position in the other.
        darkColors = new ColorPalette(
                darkMd3ColorScheme,
                DarkColors.primary,
                DarkColors.onPrimary,
                DarkColors.secondary,
                DarkColors.tertiary,
                DarkColors.surface,
                DarkColors.surfaceVariant,
                DarkColors.outline,
                DarkColors.outlineWarning,
                DarkColors.error,
                DarkColors.onError,
                DarkColors.errorContainer,
                DarkColors.onErrorContainer,
                DarkColors.success,
                DarkColors.warning,
                DarkColors.info,
                DarkColors.onSurface,
                DarkColors.onSurfaceVariant,
                DarkColors.inverseSurface,
                DarkColors.onBackground,
                DarkColors.primaryContainer,
                DarkColors.onPrimaryContainer,
                DarkColors.secondaryContainer,
                DarkColors.onSecondaryContainer,
                DarkColors.onSecondary,
                DarkColors.onTertiary,
                DarkColors.tertiaryContainer,
                DarkColors.inversePrimary,
                DarkColors.scrim,
                DarkColors.surfaceTint,
                DarkColors.surfaceContainerLow,
                DarkColors.surfaceBright,
                DarkColors.surfaceContainerLowest,
                DarkColors.onPrimaryFixed,
                DarkColors.primaryFixed,
                DarkColors.secondaryFixed,
                DarkColors.tertiaryFixed,
                DarkColors.onSecondaryFixed,
                DarkColors.onTertiaryFixed,
                DarkColors.outlineVariant,
                DarkColors.brandNeutral,
                DarkColors.brandPrimary,
                DarkColors.brandSecondary,
                DarkColors.brandAccent,
                DarkColors.surfaceDim,
                DarkColors.surfaceContainerHigh,
                DarkColors.surfaceContainer,
                DarkColors.brandShadow,
                DarkColors.onSurfaceInverse,
                DarkColors.surfaceBright,
                DarkColors.surfaceBright,
                DarkColors.surface,
                DarkColors.extraSurface,
                DarkColors.extraContainer,
                DarkColors.extraOutline,
                DarkColors.extraOnSurface,
                null
        );
    }
}
