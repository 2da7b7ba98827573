/*
 * Composable body of a full-width outlined button. It builds the modifier, shape, colors and
 * border, wraps onClick so that focus is cleared first, and hands the alpha states and colors to
 * an OutlinedButtonContent, which stacks a loading indicator with the content.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.material3.OutlinedButton

class ContainedButtonBody(
    val modifier: Modifier,
    val containerColor: Color,
    val contentColor: Color,
    val enabled: Boolean,
    val focusRequester: FocusManager,
    val onClick: () -> Unit,
    val focusable: Boolean,
    val selected: Boolean,
    val alphaState: State<Float>,
    val elevation: Float,
    val disabledColor: Color,
    val disabledAlphaState: State<Float>,
    val disabledAlpha: Float,
    val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Empty padding, so the content gets no inner button padding.
        val contentPadding = PaddingValues()
        val fullWidthModifier = modifier.fillMaxWidth()
        val oneDp = 1.dp
        val sizedModifier = fullWidthModifier.defaultMinSize(oneDp, oneDp)
        // The Int overload takes a percentage of the shorter side, so a 48 dp tall button gets
        // corners of about 11.5 dp.
        val shape = RoundedCornerShape(24)
        val themeContentColor = AppTheme.colors.buttonContent
        // The theme's buttonContent is used as the content color, while the contentColor parameter
        // only colors the border.
        val colors = androidx.compose.material3.ButtonDefaults.outlinedButtonColors(containerColor, themeContentColor)
        val border = BorderStroke(oneDp, contentColor)
        val click = FocusResetClick(focusRequester, onClick)
        // Inside the content, focusable becomes the indicator's isLoading value and disabledColor
        // becomes its color. selected decides whether the layers read alphaState and
        // disabledAlphaState, or the fixed elevation and disabledAlpha values.
        OutlinedButton(
            click, sizedModifier, enabled, shape, colors, border = border, contentPadding = contentPadding,
            content = OutlinedButtonContent(
                focusable, selected, alphaState, elevation, disabledColor, disabledAlphaState,
                disabledAlpha, content
            ),
        )
    }
}
