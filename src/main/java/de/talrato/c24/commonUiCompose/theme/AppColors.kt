/*
 * DarkColors and LightColors copy these fields into their own fields under other role names, so a
 * change here moves both palettes.
 */
package de.talrato.c24.commonUiCompose.theme

import androidx.compose.ui.graphics.Color

/**
 * Fixed colour constants that sit apart from the ColorPalette built in ColorSchemes.
 * (Source form of the compiled AppColors.java.)
 */
object AppColors {
    /**
     * The field names are not the roles the palettes use them for; for example,
     * DarkColors.background reads onBackground.
     */
    val primary = Color(0xFF0949CF)
    val primaryVariant = Color(0xFF1A62F8)
    val secondary = Color(0xFFC8D8F7)
    val secondaryVariant = Color(0xFF505050)
    val background = Color(0xFF313131)
    val surface = Color(0xFF707074)
    val error = Color(0xFFBFBFC0)
    val onPrimary = Color(0xFFE9EAEA)
    val onSecondary = Color(0xFFF1F1F1)
    val onBackground = Color(0xFF191919)
    val onSurface = Color(0xFFC4C4C4)
    val onError = Color(0xFFFB2424)
    val divider = Color(0xFFFF5B65)
    val border = Color(0xFF37B175)
    val disabled = Color(0xFF5DD991)
    val hint = Color(0xFFEFC74F)
    val success = Color(0xFF063773)
    val warning = Color(0xFFB39656)
    val overlay = Color(0xFFE6DEAB)
    val highlight = Color(0xFFFF5B65)
    /**
     * accent reads primary when the object is initialised, so it must stay below primary and
     * always equals it.
     */
    val accent = primary
    val link = Color(0xFF30DF97)
    val shadow = Color(0xFF0447E0)
    val scrim = Color(0xFF022168)
}
