/*
 * Holds the Material Typography together with eighteen named text styles, and exposes many
 * alternative names for them. The constructor fields are the only stored styles. Every alias below
 * is a getter that returns one of them, so each alias always yields the same TextStyle as its
 * target. Whatever createTypography passes for a style therefore reaches all of its aliases. Nine
 * of the eighteen styles have aliases; the others, such as the four S-sized styles, are read only
 * by their constructor names.
 */
package de.talrato.c24.commonUiCompose.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * The capitalised property names are read directly by callers and by the aliases here, so renaming
 * one breaks both. Instances come from createTypography, which sets each style's color from the
 * palette.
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
) {
    /** The Material typography that AppTheme hands to MaterialTheme. */
    val materialTypography: Typography get() = typography

    // The names the screens read, each one of the styles above.
    // Titles
    val headline: TextStyle get() = Heading1
    /**
     * All nine names from headline through highlightedTitle resolve to Heading1. For example, h2
     * and heading3 render exactly like headline, not smaller.
     */
    val headline4: TextStyle get() = Heading1
    val h: TextStyle get() = Heading1
    val h2: TextStyle get() = Heading1
    val heading3: TextStyle get() = Heading1
    val headingM: TextStyle get() = Heading1
    val header: TextStyle get() = Heading1
    val amountLarge: TextStyle get() = Heading1
    val highlightedTitle: TextStyle get() = Heading1
    /**
     * This titleMedium is Heading2, which createTypography builds from the base titleMedium style.
     * It is not read from the Material typography field.
     */
    val title: TextStyle get() = Heading2
    val titleStyle: TextStyle get() = Heading2
    val titleText: TextStyle get() = Heading2
    val titleTextStyle: TextStyle get() = Heading2
    val titleMedium: TextStyle get() = Heading2
    val titleBold: TextStyle get() = Heading2
    val sectionTitle: TextStyle get() = Heading2
    val cardTitle: TextStyle get() = Heading2

    // Emphasised body
    val bodyBold: TextStyle get() = BodyLMedium
    val bodyBoldLarge: TextStyle get() = BodyLMedium
    val bodyHighlighted: TextStyle get() = BodyLMedium
    val bodyEmphasized: TextStyle get() = BodyLMedium
    val emphasizedText: TextStyle get() = BodyLMedium
    val bodyMedium: TextStyle get() = BodyLMedium
    val rowTitle: TextStyle get() = BodyLMedium
    val tileTitle: TextStyle get() = BodyLMedium
    val actionRowTitle: TextStyle get() = BodyLMedium
    /**
     * titleSmall has no style of its own. It is BodyLMedium, which createTypography builds from
     * the base bodyMedium, so it matches bodyMedium, button and amount exactly.
     */
    val titleSmall: TextStyle get() = BodyLMedium
    val subheading: TextStyle get() = BodyLMedium
    val buttonLabel: TextStyle get() = BodyLMedium
    val button: TextStyle get() = BodyLMedium
    val buttonText: TextStyle get() = BodyLMedium
    val amount: TextStyle get() = BodyLMedium
    val amountHighlighted: TextStyle get() = BodyLMedium
    val amountText: TextStyle get() = BodyLMedium
    val value: TextStyle get() = BodyLMedium
    val valueStyle: TextStyle get() = BodyLMedium
    val sectionValue: TextStyle get() = BodyLMedium
    val infoValue: TextStyle get() = BodyLMedium
    val promotionPrice: TextStyle get() = BodyLMedium

    // Body
    val body: TextStyle get() = BodyLRegular
    /**
     * b is BodyLRegular, the same as body. Likewise link and textLink take BodyLRegular's color
     * rather than a separate link color.
     */
    val b: TextStyle get() = BodyLRegular
    val bodyStyle: TextStyle get() = BodyLRegular
    val bodyText: TextStyle get() = BodyLRegular
    val bodyTextStyle: TextStyle get() = BodyLRegular
    val bodyLarge: TextStyle get() = BodyLRegular
    val bodyBaseStandard: TextStyle get() = BodyLRegular
    val paragraph: TextStyle get() = BodyLRegular
    val description: TextStyle get() = BodyLRegular
    val descriptionStyle: TextStyle get() = BodyLRegular
    val cardText: TextStyle get() = BodyLRegular
    val rowText: TextStyle get() = BodyLRegular
    val listItem: TextStyle get() = BodyLRegular
    val inputText: TextStyle get() = BodyLRegular
    val primaryText: TextStyle get() = BodyLRegular
    val link: TextStyle get() = BodyLRegular
    val textLink: TextStyle get() = BodyLRegular
    val infoTitle: TextStyle get() = BodyLRegular
    /**
     * This style differs from BodyLRegular only in color: createTypography gives it the palette's
     * border color instead of divider.
     */
    val secondaryText: TextStyle get() = BodyLRegularSecondary
    val subtitle: TextStyle get() = BodyLRegularSecondary
    val subtitleStyle: TextStyle get() = BodyLRegularSecondary
    val tileSubtitle: TextStyle get() = BodyLRegularSecondary
    val rowSubtitle: TextStyle get() = BodyLRegularSecondary
    val promotionSubtitle: TextStyle get() = BodyLRegularSecondary
    val supporting: TextStyle get() = BodyLRegularSecondary
    val placeholder: TextStyle get() = BodyLRegularSecondary

    // Small text
    val bodySmall: TextStyle get() = BodyMRegular
    val body2: TextStyle get() = BodyMRegular
    val label: TextStyle get() = BodyMRegular
    val labelStyle: TextStyle get() = BodyMRegular
    val labelTextStyle: TextStyle get() = BodyMRegular
    val labelMedium: TextStyle get() = BodyMRegular
    val checkboxLabelTextStyle: TextStyle get() = BodyMRegular
    val textSmall: TextStyle get() = BodyMRegular
    val subLabel: TextStyle get() = BodyMRegular
    val bodySmallMedium: TextStyle get() = BodyMMedium
    val textSmallBold: TextStyle get() = BodyMMedium
    /**
     * caption maps to BodyXsRegular, which createTypography builds from the base captionStrong.
     * captionSmallBold further down maps to BodyXsMedium, which is built from the base caption.
     */
    val caption: TextStyle get() = BodyXsRegular
    val captionTextStyle: TextStyle get() = BodyXsRegular
    val captionMediumRegular: TextStyle get() = BodyXsRegular
    val footnote: TextStyle get() = BodyXsRegular
    val overline2: TextStyle get() = BodyXsRegular
    val textXs: TextStyle get() = BodyXsRegular
    val captionSmallBold: TextStyle get() = BodyXsMedium
}
