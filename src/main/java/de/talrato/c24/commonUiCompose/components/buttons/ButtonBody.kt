/*
 * Composable body of a text button. It pads and sizes the modifier from theme dimensions, wraps
 * onClick in a ClickInvoker, and gives TextButton a TextButtonContent. That content receives the
 * content color, the interactive flag, and the pressed and hover alpha states.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.TextButton

class ButtonBody(
    val modifier: Modifier,
    val height: Float,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val contentColor: Color,
    val interactive: Boolean,
    val pressedState: State<Float>,
    val hoverState: State<Float>,
    val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // height is used in dp as horizontal padding on each side, so 12f gives 12 dp on the left
        // and 12 dp on the right.
        val paddedModifier = modifier.padding(horizontal = height.dp)
        val sizedModifier = paddedModifier.defaultMinSize(minHeight = AppTheme.dimensions.buttonMinHeight)
        val shape = RoundedCornerShape(AppTheme.dimensions.buttonCornerRadius)
        // Remembered per onClick, so the same invoker is reused across recompositions until a
        // different onClick arrives.
        val clickAction = remember(onClick) { ClickInvoker(onClick) }
        TextButton(
            clickAction, sizedModifier, enabled, shape,
            content = TextButtonContent(contentColor, interactive, pressedState, hoverState, content),
        )
    }
}
