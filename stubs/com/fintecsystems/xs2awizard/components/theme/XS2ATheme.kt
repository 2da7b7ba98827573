// Stand-in for the FinTecSystems XS2A wizard: the wizard's colours and styles, under the names both theme builders of the app use.
package com.fintecsystems.xs2awizard.components.theme

import com.fintecsystems.xs2awizard.components.theme.interop.XS2AColor
import com.fintecsystems.xs2awizard.components.theme.styles.ButtonStyle
import com.fintecsystems.xs2awizard.components.theme.styles.ParagraphStyle
import com.fintecsystems.xs2awizard.components.theme.styles.SizeConstraint
import com.fintecsystems.xs2awizard.components.theme.styles.TextFieldType

class XS2ATheme(
    val primary: XS2AColor? = null,
    val primaryColor: XS2AColor? = primary,
    val primaryText: XS2AColor? = null,
    val primaryTextColor: XS2AColor? = null,
    val secondaryText: XS2AColor? = null,
    val secondaryTextColor: XS2AColor? = secondaryText,
    val textInputOnPrimary: XS2AColor? = null,
    val backgroundLine: XS2AColor? = null,
    val screenBackground: XS2AColor? = null,
    val primaryHeaderColor: XS2AColor? = primaryText,
    val textFieldType: TextFieldType = TextFieldType.OUTLINED,
    val textInputFieldType: TextFieldType = textFieldType,
    val paragraphStyle: ParagraphStyle? = null,
    val primaryButtonStyle: ButtonStyle? = null,
    val primaryButtonStyleLarge: ButtonStyle? = primaryButtonStyle,
    val secondaryButtonStyle: ButtonStyle? = null,
    val secondaryButtonStyleLarge: ButtonStyle? = secondaryButtonStyle,
    val primaryButtonSizeConstraint: SizeConstraint? = null,
    val contentWidth: SizeConstraint? = null,
)
