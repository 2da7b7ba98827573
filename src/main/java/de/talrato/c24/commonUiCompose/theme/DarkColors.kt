package de.talrato.c24.commonUiCompose.theme

import androidx.compose.ui.graphics.Color

/**
 * Dark palette. The object holds only constants. Many entries copy another field instead of
 * holding their own literal.
 * (Source form of the compiled DarkColors.java.)
 */
object DarkColors {
    // Main palette colors
    val primary = Color(0xFFFFFFFF)
    val onPrimary = AppColors.secondary
    val secondary = AppColors.secondaryVariant
    /**
     * An alias reads the field it copies when the object is initialised, so it must stay below
     * that field.
     */
    val tertiary = secondary
    val background = AppColors.onBackground
    val surface = Color(0xFF222222)
    val surfaceVariant = Color(0xFF2A2A2A)

    val outline = Color(0xFF1C1C1C)
    val outlineWarning = AppColors.warning

    // State colors
    val error = Color(0xFF1C4DB4)
    val onError = Color(0xFF053394)
    val errorContainer = Color(0xFF001C56)
    val onErrorContainer = Color(0xFF041D53)
    val success = Color(0xFF568AF8)
    val warning = AppColors.primaryVariant
    val info = Color(0xFF191919)

    // On-color variants
    val onSurface = AppColors.surface
    val onSurfaceVariant = AppColors.primary
    val inverseSurface = Color(0xFF521515)
    /**
     * This starts a chain: onSecondary copies this and primaryFixed copies onSecondary. All four
     * fields, primary included, equal Color.White and move together when primary changes.
     */
    val onBackground = primary
    // Container colors
    val primaryContainer = Color(0xFF95949E)
    val onPrimaryContainer = Color(0xFF000000)
    val secondaryContainer = Color(0xFFE4E4E4)
    /**
     * This repeats primaryContainer's literal rather than aliasing it, so editing one leaves the
     * other unchanged.
     */
    val onSecondaryContainer = Color(0xFF95949E)

    // Additional palette colors
    val onSecondary = onBackground
    val onTertiary = AppColors.warning
    val tertiaryContainer = AppColors.overlay
    /**
     * This repeats surfaceVariant's literal and is not tied to it.
     */
    val inversePrimary = Color(0xFF2A2A2A)
    val scrim = Color(0xFF5F6368)
    val surfaceTint = AppColors.onPrimary
    val surfaceBright = AppColors.error

    // Semantic surface variants
    val surfaceDim = onSurface

    val surfaceContainer = AppColors.background

    /**
     * This equals surfaceContainer, which is AppColors.background. The long is copied once at
     * class initialization.
     */
    val surfaceContainerHigh = surfaceContainer

    val surfaceContainerLow = Color(0xFF1D3B7D)
    val surfaceContainerLowest = AppColors.onSurface

    // Fixed variants
    val onPrimaryFixed = warning
    val primaryFixed = onSecondary
    val secondaryFixed = AppColors.onError
    val tertiaryFixed = AppColors.divider
    val onSecondaryFixed = AppColors.border
    val onTertiaryFixed = AppColors.disabled

    // Outline variant
    val outlineVariant = AppColors.hint

    // Additional custom colors
    val successAccent = AppColors.success

    val brandPrimary = Color(0xFF1D2F56)
    val brandSecondary = Color(0xFF0D4529)
    val brandShadow = Color(0x95212022)
    val brandNeutral = AppColors.background
    val brandAccent = Color(0xFF5B503E)

    // Surface inverse colors
    val onSurfaceInverse = AppColors.highlight

    // Extra surface colors
    val extraSurface = AppColors.accent
    val extraContainer = AppColors.link
    val extraOutline = AppColors.shadow

    // Extra surface color
    val extraOnSurface = AppColors.scrim
}
