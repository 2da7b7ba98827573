/*
 * Builds an AppTypography for a given palette by copying base text styles from AppTextStyles with
 * a color taken from that palette. Each primary style gets colors.divider and each Secondary style
 * gets colors.border. Sizes, weights and families carry over unchanged from the base style. The
 * Material Typography stored alongside is one shared default instance and is not recolored.
 */
package de.talrato.c24.commonUiCompose.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * These families are looked up by the device's installed font family names rather than from
 * bundled font files.
 */
val regularFontFamily = FontFamily(
    Font(DeviceFontFamilyName("sans-serif"), FontWeight.Normal),
)
val mediumFontFamily = FontFamily(
    Font(DeviceFontFamilyName("sans-serif-medium"), FontWeight.Medium),
)


private val defaultMaterialTypography = Typography()

/**
 * The base text styles that createTypography recolors.
 */
private val material3TypographySpec = AppTextStyles

/**
 * For example, Heading1 is AppTextStyles.titleLarge with only its color replaced. BodyLRegular and
 * BodyLRegularSecondary share bodyLarge and differ only in color.
 */
fun createTypography(colors: ColorPalette) = AppTypography(
    typography = defaultMaterialTypography,
    Heading1 = material3TypographySpec.titleLarge.copy(color = colors.divider),
    Heading2 = material3TypographySpec.titleMedium.copy(color = colors.divider),
    BodyLRegular = material3TypographySpec.bodyLarge.copy(color = colors.divider),
    BodyLRegularSecondary = material3TypographySpec.bodyLarge.copy(color = colors.border),
    BodyLMedium = material3TypographySpec.bodyMedium.copy(color = colors.divider),
    BodyLMediumSecondary = material3TypographySpec.bodyMedium.copy(color = colors.border),
    BodyMRegular = material3TypographySpec.bodySmall.copy(color = colors.divider),
    BodyMRegularSecondary = material3TypographySpec.bodySmall.copy(color = colors.border),
    BodyMMedium = material3TypographySpec.labelLarge.copy(color = colors.divider),
    BodyMMediumSecondary = material3TypographySpec.labelLarge.copy(color = colors.border),
    BodySRegular = material3TypographySpec.labelMedium.copy(color = colors.divider),
    BodySRegularSecondary = material3TypographySpec.labelMedium.copy(color = colors.border),
    BodySMedium = material3TypographySpec.labelSmall.copy(color = colors.divider),
    BodySMediumSecondary = material3TypographySpec.labelSmall.copy(color = colors.border),
    BodyXsRegular = material3TypographySpec.captionStrong.copy(color = colors.divider),
    BodyXsRegularSecondary = material3TypographySpec.captionStrong.copy(color = colors.border),
    BodyXsMedium = material3TypographySpec.caption.copy(color = colors.divider),
    BodyXsMediumSecondary = material3TypographySpec.caption.copy(color = colors.border),
)
