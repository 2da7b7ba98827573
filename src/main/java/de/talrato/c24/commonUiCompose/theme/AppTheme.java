package de.talrato.c24.commonUiCompose.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Static accessors for the theme values provided to the current composition.
 */
public final class AppTheme {

    // Static instance
    public static final AppTheme INSTANCE = new AppTheme();

    // Private constructor to prevent instantiation
    private AppTheme() {}

    // Static method to retrieve the current colors from the theme
    public static ColorPalette getColors(Composer composer) {
        boolean composerState = ComposerKt.isTraceInProgress();
        // The cast throws ClassCastException if the value under LocalColors is not a ColorPalette.
        return (ColorPalette) composer.consume(AppThemeKt.LocalColors);
    }

    // Static method to retrieve the current dimensions from the theme
    public static AppDimens getDimens(Composer composer) {
        boolean composerState = ComposerKt.isTraceInProgress();
        // The value under LocalDimens must be an AppDimens, or the cast fails.
        return (AppDimens) composer.consume(AppThemeKt.LocalDimens);
    }

    // Static method to retrieve the current typography from the theme
    public static AppTypography getTypography(Composer composer) {
        boolean composerState = ComposerKt.isTraceInProgress();
        // The value under LocalTypography must be an AppTypography, or the cast fails.
        return (AppTypography) composer.consume(AppThemeKt.LocalTypography);
    }
}
