/*
 * Defines the dark palette as static long fields, each holding a packed Compose color that is
 * either built from a hex ARGB literal through ColorKt.Color or copied from an AppColors field or
 * from a field above it. Several slots take the same source as in LightColors: primary, onPrimary,
 * secondary, onSurface, surfaceContainerLowest, outlineVariant, successAccent and the last four
 * fixed slots. The dark look therefore comes from the other slots. Fields are assigned in
 * declaration order during class initialization, and a field can copy only fields declared above
 * it.
 */
package de.talrato.c24.commonUiCompose.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class DarkColors {
    private DarkColors() {}

    /**
     * Created as soon as static initialization begins, before any field below is assigned. The
     * empty constructor reads none of them, and the instance carries no state of its own.
     */
    public static final DarkColors INSTANCE = new DarkColors();

    // Main palette colors
    public static final long primary = ColorKt.Color(0xFFFFFFFFL);
    public static final long onPrimary = AppColors.secondary;
    public static final long secondary = AppColors.secondaryVariant;
    /**
     * Resolves to AppColors.secondaryVariant through secondary. It has to stay below secondary,
     * because an initializer cannot name a field declared later.
     */
    public static final long tertiary = secondary;
    public static final long background = AppColors.onBackground;
    public static final long surface = ColorKt.Color(0xFF222222L);
    /**
     * Uses the same ARGB value as inversePrimary, but each is built from its own literal, so
     * editing one does not change the other.
     */
    public static final long surfaceVariant = ColorKt.Color(0xFF2A2A2AL);

    public static final long outline = ColorKt.Color(0xFF1C1C1CL);

    // State colors
    public static final long error = ColorKt.Color(0xFF1C4DB4L);
    public static final long onError = ColorKt.Color(0xFF053394L);
    public static final long errorContainer = ColorKt.Color(0xFF001C56L);
    public static final long onErrorContainer = ColorKt.Color(0xFF041D53L);
    public static final long success = ColorKt.Color(0xFF568AF8L);
    public static final long warning = AppColors.primaryVariant;
    public static final long info = ColorKt.Color(0xFF191919L);

    // On-color variants
    public static final long onSurface = AppColors.surface;
    public static final long onSurfaceVariant = AppColors.primary;
    public static final long inverseSurface = ColorKt.Color(0xFF521515L);
    /**
     * This starts a chain: onSecondary copies this and primaryFixed copies onSecondary. All four
     * fields, primary included, equal Color.White and move together when primary changes.
     */
    public static final long onBackground = primary;
    // Container colors
    public static final long primaryContainer = ColorKt.Color(0xFF95949EL);
    /**
     * The top byte of each literal is alpha and the rest is red, green and blue, so 0xFF000000 is
     * opaque black.
     */
    public static final long onPrimaryContainer = ColorKt.Color(0xFF000000L);
    public static final long secondaryContainer = ColorKt.Color(0xFFE4E4E4L);
    public static final long onSecondaryContainer = ColorKt.Color(0xFF95949EL);

    // Additional palette colors
    public static final long onSecondary = onBackground;
    public static final long onTertiary = AppColors.warning;
    public static final long tertiaryContainer = AppColors.overlay;
    public static final long inversePrimary = ColorKt.Color(0xFF2A2A2AL);
    public static final long scrim = ColorKt.Color(0xFF5F6368L);
    public static final long surfaceTint = AppColors.onPrimary;
    public static final long surfaceBright = AppColors.error;

    // Semantic surface variants
    public static final long surfaceDim = onSurface;

    /**
     * surfaceContainerHigh copies this field, so both follow AppColors.background.
     */
    public static final long surfaceContainer = AppColors.background;

    public static final long surfaceContainerHigh = surfaceContainer;

    public static final long surfaceContainerLow = ColorKt.Color(0xFF1D3B7DL);
    public static final long surfaceContainerLowest = AppColors.onSurface;

    // Fixed variants
    public static final long onPrimaryFixed = warning;
    public static final long primaryFixed = onSecondary;
    public static final long secondaryFixed = AppColors.onError;
    public static final long tertiaryFixed = AppColors.divider;
    public static final long onSecondaryFixed = AppColors.border;
    public static final long onTertiaryFixed = AppColors.disabled;

    // Outline variant
    public static final long outlineVariant = AppColors.hint;

    // Additional custom colors
    public static final long successAccent = AppColors.success;

    public static final long brandPrimary = ColorKt.Color(0xFF1D2F56L);
    public static final long brandSecondary = ColorKt.Color(0xFF0D4529L);
    /**
     * The alpha byte is 0x95, 149 of 255, so unlike the other brand colors this one is partly
     * transparent. The light palette uses 0xB3 here.
     */
    public static final long brandShadow = ColorKt.Color(0x95212022L);
    public static final long brandAccent = ColorKt.Color(0xFF5B503EL);

    // Surface inverse colors
    public static final long onSurfaceInverse = AppColors.highlight;

    // Extra surface colors
    public static final long extraSurface = AppColors.accent;
    /**
     * The extra slots take AppColors accent, link, shadow and scrim in that order. LightColors
     * gives its extraSurface, extraContainer and extraOutline the sources one step further along.
     */
    public static final long extraContainer = AppColors.link;
    public static final long extraOutline = AppColors.shadow;

    // Extra surface color
    public static final long extraOnSurface = AppColors.scrim;
}
