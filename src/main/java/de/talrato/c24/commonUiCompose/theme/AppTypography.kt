package de.talrato.c24.commonUiCompose.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * createTypography builds each Secondary style from the same base style as its twin, with
 * colors.border in place of colors.divider.
 */
@Suppress("LongParameterList")
class AppTypography(
    val typography: Typography,

    val Heading1: TextStyle,
    val Heading2: TextStyle,
    val BodyLRegular: TextStyle,
    val BodyLRegularSecondary: TextStyle,
    val BodyLMedium: TextStyle,
    val BodyLMediumSecondary: TextStyle,
    val BodyMRegular: TextStyle,
    val BodyMRegularSecondary: TextStyle,
    val BodyMMedium: TextStyle,
    val BodyMMediumSecondary: TextStyle,
    val BodySRegular: TextStyle,
    val BodySRegularSecondary: TextStyle,
    val BodySMedium: TextStyle,
    val BodySMediumSecondary: TextStyle,
    val BodyXsRegular: TextStyle,
    val BodyXsRegularSecondary: TextStyle,
    val BodyXsMedium: TextStyle,
    val BodyXsMediumSecondary: TextStyle,
)
