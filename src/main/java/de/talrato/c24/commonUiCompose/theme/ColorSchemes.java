package de.talrato.c24.commonUiCompose.theme;

import androidx.compose.material3.f2;
import androidx.compose.material3.j2;
import androidx.compose.ui.graphics.U;

/**
 * Builds the light and dark palettes once, at class load.
 */
public abstract class ColorSchemes {
    /**
     * The two palettes are final and built in the static block, so any change to them requires
     * changing that block.
     */
    public static final ColorPalette lightColors;
    public static final ColorPalette darkColors;

    static {
        // Light
        f2 md3ColorScheme = j2.f(
                U.e(4278798799L),
                U.e(4294967295L),
                U.e(4292665855L),
                U.e(4278195791L),
                U.e(4290168063L),
                U.e(4280111831L),
                U.e(4293914879L),
                U.e(4292273401L),
                U.e(4278195791L),
                U.e(4280111831L),
                U.e(4293914879L),
                U.e(4292665855L),
                U.e(4278195791L),
                U.e(4294046193L),
                U.e(4279966495L),
                U.e(4293651435L),
                U.e(4281019183L),
                LightColors.surface,
                U.e(4285558900L),
                U.e(4281348148L),
                U.e(4294111476L),
                U.e(4294648868L),
                U.e(4285071365L),
                U.e(4294957782L),
                U.e(4282449922L),
                U.e(4285558900L),
                U.e(4291217104L),
                U.e(4278190080L),
                -536346624
        );
        // The ColorPalette constructor arguments are positional. Each slot's meaning comes from
        // the constructor order, so adding or moving an argument shifts every value after it.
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
        f2 darkMd3ColorScheme = j2.c(
                U.e(4279919352L),
                U.e(4294046193L),
                U.e(4278205359L),
                U.e(4292665855L),
                U.e(4280111831L),
                U.e(4279919352L),
                U.e(4294046193L),
                U.e(4278205359L),
                U.e(4292665855L),
                U.e(4279919352L),
                U.e(4294046193L),
                U.e(4278205359L),
                U.e(4292665855L),
                U.e(4279440150L),
                U.e(4291348170L),
                U.e(4279440150L),
                U.e(4293190884L),
                DarkColors.surface,
                U.e(4287992990L),
                U.e(4293190118L),
                U.e(4279966495L),
                U.e(4294648868L),
                U.e(4285071365L),
                U.e(4287823882L),
                U.e(4294957782L),
                U.e(4287992990L),
                U.e(4282730063L),
                U.e(4278190080L),
                -536346624
        );

        // Same slot order as lightColors, but sourced from DarkColors. The three surface slots
        // after onSurfaceInverse are filled as surfaceBright, surfaceBright, surface here, while
        // lightColors uses surface, surface, surfaceBright.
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
