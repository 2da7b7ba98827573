package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import de.talrato.c24.commonUiCompose.components.rollingNumber.RollingNumberText

/**
 * Shows [text] as a rolling number: one digit "0" in [textStyle] is measured first, and its size
 * becomes the cell of every character (see RollingNumberText). With [animated] the text is drawn
 * in one piece instead.
 */
@Composable
fun rollingNumber(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    animated: Boolean = false,
) {
    rollingNumber(
        viewToMeasure = { Text("0", style = textStyle) },
        content = { digitWidth, spacing ->
            RollingNumberText(text, modifier, animated, textStyle)(digitWidth, spacing)
        },
    )
}
