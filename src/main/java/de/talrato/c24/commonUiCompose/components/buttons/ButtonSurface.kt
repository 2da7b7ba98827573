/*
 * Renders a Material3 Button with a minimum height and a corner radius taken from AppTheme
 * dimensions. Its click handler is a ClearFocusAndClick built from the given FocusManager and the
 * caller's handler. Its RowScope content is a ButtonInnerContent that receives this instance's
 * flags, animation states, color and inner content. All values are captured at construction, so
 * the object itself can be passed wherever a composable function with no parameters is expected.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Button whose content is overlaid by a [LoadingIndicator], each drawn in its own animated graphics layer.
 */
internal class ButtonSurface(
    private val modifier: Modifier,
    private val widthFraction: Float,
    private val enabled: Boolean,
    private val colors: ButtonColors,
    private val focusRequester: FocusManager,
    private val onClick: () -> Unit,
    private val isSelected: Boolean,
    private val isEnabled: Boolean,
    private val scaleState: State<Float>,
    private val selectedScale: Float,
    private val color: Long,
    private val alphaState: State<Float>,
    private val selectedAlpha: Float,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Suppress("ModifierMissing", "ModifierParameter", "ComposeParameterOrder")
    @Composable
    override fun invoke() {
        Button(
            onClick = ClearFocusAndClick(focusRequester, onClick),
            modifier =
                modifier
                    .padding(horizontal = widthFraction.dp)
                    .defaultMinSize(minHeight = AppTheme.dimensions.buttonHeight),
            enabled = enabled,
            shape = RoundedCornerShape(AppTheme.dimensions.buttonCornerRadius),
            colors = colors,
            content =
                ButtonInnerContent(
                    enabled = isSelected,
                    isSelected = isEnabled,
                    scaleState = scaleState,
                    selectedScale = selectedScale,
                    color = color,
                    alphaState = alphaState,
                    selectedAlpha = selectedAlpha,
                    content = content,
                ),
        )
    }
}
