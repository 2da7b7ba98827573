package de.talrato.c24.commonUiCompose.theme

import androidx.compose.ui.graphics.Color

/**
 * Light palette with the same field names as DarkColors. The values differ, and so does which
 * field aliases which.
 * (Source form of the compiled LightColors.java.)
 */
object LightColors {
    val primary = Color(0xFFFFFFFF)
    val onPrimary = AppColors.secondary
    val secondary = AppColors.secondaryVariant
    val tertiary = onPrimary
    val background = AppColors.onSecondary
    /**
     * This is the head of a chain: outline, error, onBackground and onSecondary each copy the
     * field above them. All six, primary included, equal Color.White, and reordering them fails
     * compilation.
     */
    val surface = primary
    val surfaceVariant = Color(0xFFF5FAFF)
    val outline = surface
    val outlineWarning = AppColors.warning
    val error = outline
    val onError = Color(0xFF83A9FD)
    val errorContainer = Color(0xFFB2CBFF)
    val onErrorContainer = Color(0xFFD6E2FF)
    /**
     * Through tertiary and onPrimary, this is AppColors.secondary.
     */
    val success = tertiary

    val warning = Color(0xFF041D53)
    val info = AppColors.primary
    val onSurface = AppColors.surface
    val onSurfaceVariant = info
    val inverseSurface = Color(0xFFFFE3E5)
    val onBackground = error
    val primaryContainer = AppColors.error
    val onPrimaryContainer = Color(0xFF000000)
    val secondaryContainer = Color(0xFF2B2B2F)
    /**
     * Through onSurface this is AppColors.surface, and inversePrimary copies it in turn.
     */
    val onSecondaryContainer = onSurface
    val onSecondary = onBackground

    val onTertiary = Color(0xFF5F6368)
    val tertiaryContainer = AppColors.background
    val inversePrimary = onSecondaryContainer
    /**
     * Through primaryContainer this is AppColors.error.
     */
    val scrim = primaryContainer
    val surfaceTint = Color(0xFFE1E1E1)
    val surfaceBright = AppColors.onPrimary
    val surfaceDim = AppColors.warning
    val surfaceContainer = AppColors.overlay

    val surfaceContainerHigh = Color(0xFFFFF7EA)

    val surfaceContainerLow = Color(0xFF799AE2)
    val surfaceContainerLowest = AppColors.onSurface
    /**
     * Through onSurfaceVariant and info this resolves to AppColors.primary.
     */
    val onPrimaryFixed = onSurfaceVariant
    /**
     * This uses the same literal as surfaceContainerLow but is a separate value, so changing one
     * does not change the other.
     */
    val primaryFixed = Color(0xFF799AE2)
    val secondaryFixed = AppColors.onError
    val tertiaryFixed = AppColors.divider
    val onSecondaryFixed = AppColors.border
    val onTertiaryFixed = AppColors.disabled

    val outlineVariant = AppColors.hint
    val successAccent = AppColors.success

    val brandPrimary = Color(0xFFE3ECFE)
    val brandSecondary = Color(0xFFD1FAD5)
    val brandShadow = Color(0xB3FFFFFF)
    val brandNeutral = AppColors.onSecondary
    val brandAccent = Color(0xFFF8E19C)

    val onSurfaceInverse = AppColors.accent

    val extraSurface = AppColors.link
    val extraContainer = AppColors.shadow
    val extraOutline = AppColors.scrim
    val extraOnSurface = AppColors.onBackground
}
