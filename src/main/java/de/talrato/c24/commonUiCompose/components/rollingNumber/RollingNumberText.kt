/*
 * Splits the text into characters and passes them to a RollingNumberBody, together with the raw
 * values of digit width and spacing. The body is shown inside a ContentContainer, in a column
 * aligned to the top and centred horizontally. Sizes are supplied on each call, while text,
 * modifier, animation flag and style are fixed at construction.
 */
package de.talrato.c24.commonUiCompose.components.rollingNumber

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import de.talrato.c24.base.navigation.ContentContainer

class RollingNumberText(
    private val text: String,
    private val modifier: Modifier,
    private val animated: Boolean,
    private val textStyle: TextStyle,
) {
    @Composable
    operator fun invoke(digitWidth: Dp, spacing: Dp) {
        val digits = text.toCharArray()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ContentContainer {
                RollingNumberBody(
                    modifier = modifier,
                    spacing = spacing.value,
                    animated = animated,
                    text = text,
                    textStyle = textStyle,
                    digits = digits,
                    digitWidth = digitWidth.value,
                )()
            }
        }
    }
}
