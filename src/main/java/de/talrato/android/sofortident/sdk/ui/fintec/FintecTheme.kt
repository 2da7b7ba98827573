/*
 * Builds the XS2A wizard theme. It uses a blue primary color shared with the primary button, white
 * for button text and the screen background, grey secondary text, black headers, outlined text
 * fields and a fixed primary button size.
 */
package de.talrato.android.sofortident.sdk.ui.fintec

import androidx.compose.ui.unit.dp
import com.fintecsystems.xs2awizard.components.theme.XS2ATheme
import com.fintecsystems.xs2awizard.components.theme.interop.XS2AColor
import com.fintecsystems.xs2awizard.components.theme.styles.ButtonStyle
import com.fintecsystems.xs2awizard.components.theme.styles.SizeConstraint
import com.fintecsystems.xs2awizard.components.theme.styles.TextFieldType

/**
 * These are passed as height and width to SizeConstraint.Size for the primary button.
 */
private val BUTTON_HEIGHT = 58.dp
private val BUTTON_WIDTH = 400.dp
private const val SUBMIT_BUTTON_COLOR = "#0271c2"
private const val TEXT_COLOR = "#666666"

internal fun createFintechTheme(): XS2ATheme {
    // Used both as primaryColor and as the primary button background.
    val colorPrimaryBlue = XS2AColor(SUBMIT_BUTTON_COLOR)
    // 0xFFFFFFFF and 0xFF000000 exceed Int.MAX_VALUE, so they are Long literals; toInt() wraps
    // them into negative Ints with the same ARGB bits, for example 0xFFFFFFFF becomes -1.
    val colorPureWhite = XS2AColor(0xFFFFFFFF.toInt())
    val colorFormInactive = XS2AColor(TEXT_COLOR)
    val colorPrimaryText = XS2AColor(0xFF000000.toInt())
    return XS2ATheme(
        primaryColor = colorPrimaryBlue,
        primaryTextColor = colorPureWhite,
        secondaryTextColor = colorFormInactive,
        textFieldType = TextFieldType.OUTLINED,
        primaryButtonStyle = ButtonStyle(
            backgroundColor = colorPrimaryBlue,
            textColor = colorPureWhite
        ),
        screenBackground = colorPureWhite,
        primaryHeaderColor = colorPrimaryText,
        primaryButtonSizeConstraint = SizeConstraint.Size(
            height = BUTTON_HEIGHT,
            width = BUTTON_WIDTH
        )
    )
}
