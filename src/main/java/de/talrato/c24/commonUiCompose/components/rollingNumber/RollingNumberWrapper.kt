/*
 * Holds text, modifier, style and animation flag so the rolling number can be composed through an
 * invoke that takes no arguments and forwards each field unchanged to rollingNumber.
 */
package de.talrato.c24.commonUiCompose.components.rollingNumber

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import de.talrato.c24.commonUiCompose.components.buttons.rollingNumber

class RollingNumberWrapper(
    private val text: String,
    private val modifier: Modifier,
    private val textStyle: TextStyle,
    private val animated: Boolean,
) {
    @Composable
    operator fun invoke() {
        rollingNumber(
            text = text,
            modifier = modifier,
            textStyle = textStyle,
            animated = animated
        )
    }
}
