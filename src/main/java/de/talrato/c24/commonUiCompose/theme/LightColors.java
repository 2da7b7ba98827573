/*
 * Defines the light palette as static packed-color longs, taken from ARGB literals, AppColors
 * fields or fields declared above. Many slots are plain copies chained through other slots, so
 * changing one head field moves every field that copies it. A field can only copy a field declared
 * above it.
 */
package de.talrato.c24.commonUiCompose.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class LightColors {
    private LightColors() {}

    public static final LightColors INSTANCE = new LightColors();

    public static final long primary = ColorKt.Color(0xFFFFFFFFL);
    public static final long onPrimary = AppColors.secondary;
    public static final long secondary = AppColors.secondaryVariant;
    /**
     * Copies onPrimary, so both this field and success resolve to AppColors.secondary. The dark
     * palette copies secondary here instead.
     */
    public static final long tertiary = onPrimary;
    public static final long background = AppColors.onSecondary;
    /**
     * This is the head of a chain: outline, error, onBackground and onSecondary each copy the
     * field above them. All six, primary included, equal Color.White, and reordering them fails
     * compilation.
     */
    public static final long surface = primary;
    public static final long surfaceVariant = ColorKt.Color(0xFFF5FAFFL);
    public static final long outline = surface;
    public static final long error = outline;
    public static final long onError = ColorKt.Color(0xFF83A9FDL);
    public static final long errorContainer = ColorKt.Color(0xFFB2CBFFL);
    public static final long onErrorContainer = ColorKt.Color(0xFFD6E2FFL);
    public static final long success = tertiary;

    public static final long warning = ColorKt.Color(0xFF041D53L);
    public static final long info = AppColors.primary;
    public static final long onSurface = AppColors.surface;
    /**
     * Copies info, and onPrimaryFixed in turn copies this field, so all three follow
     * AppColors.primary.
     */
    public static final long onSurfaceVariant = info;
    public static final long inverseSurface = ColorKt.Color(0xFFFFE3E5L);
    public static final long onBackground = error;
    public static final long primaryContainer = AppColors.error;
    public static final long onPrimaryContainer = ColorKt.Color(0xFF000000L);
    public static final long secondaryContainer = ColorKt.Color(0xFF2B2B2FL);
    /**
     * Copies onSurface, and inversePrimary copies this field, so both equal AppColors.surface.
     */
    public static final long onSecondaryContainer = onSurface;
    public static final long onSecondary = onBackground;

    public static final long onTertiary = ColorKt.Color(0xFF5F6368L);
    public static final long tertiaryContainer = AppColors.background;
    public static final long inversePrimary = onSecondaryContainer;
    /**
     * Copies primaryContainer, so scrim follows AppColors.error.
     */
    public static final long scrim = primaryContainer;
    public static final long surfaceTint = ColorKt.Color(0xFFE1E1E1L);
    public static final long surfaceBright = AppColors.onPrimary;
    public static final long surfaceDim = AppColors.warning;
    public static final long surfaceContainer = AppColors.overlay;

    public static final long surfaceContainerHigh = ColorKt.Color(0xFFFFF7EAL);

    /**
     * Uses the same literal as primaryFixed, written a second time, so the two fields do not move
     * together.
     */
    public static final long surfaceContainerLow = ColorKt.Color(0xFF799AE2L);
    public static final long surfaceContainerLowest = AppColors.onSurface;
    public static final long onPrimaryFixed = onSurfaceVariant;
    public static final long primaryFixed = ColorKt.Color(0xFF799AE2L);
    public static final long secondaryFixed = AppColors.onError;
    public static final long tertiaryFixed = AppColors.divider;
    public static final long onSecondaryFixed = AppColors.border;
    public static final long onTertiaryFixed = AppColors.disabled;

    public static final long outlineVariant = AppColors.hint;
    public static final long successAccent = AppColors.success;

    public static final long brandPrimary = ColorKt.Color(0xFFE3ECFEL);
    public static final long brandSecondary = ColorKt.Color(0xFFD1FAD5L);
    /**
     * The alpha byte 0xB3 makes this white partly transparent, unlike the opaque brand colors
     * above it.
     */
    public static final long brandShadow = ColorKt.Color(0xB3FFFFFFL);
    public static final long brandAccent = ColorKt.Color(0xFFF8E19CL);

    /**
     * Takes AppColors.accent, the source the dark palette uses for extraSurface.
     */
    public static final long onSurfaceInverse = AppColors.accent;

    public static final long extraSurface = AppColors.link;
    public static final long extraContainer = AppColors.shadow;
    public static final long extraOutline = AppColors.scrim;
}
