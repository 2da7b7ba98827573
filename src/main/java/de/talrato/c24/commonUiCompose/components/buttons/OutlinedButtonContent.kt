package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Draws an outlined button's indicator and its content in one centered box. pressed decides
 * whether each alpha layer follows its State or its fixed value.
 */
class OutlinedButtonContent(
    val enabled: Boolean,
    val pressed: Boolean,
    val pressedAlphaState: State<Float>,
    val alpha: Float,
    val borderColor: Color,
    val borderAlphaState: State<Float>,
    val borderAlpha: Float,
    val content: @Composable () -> Unit,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Outer box centering the indicator and the content. It does not pass minimum
        // constraints on to them.
        Box(contentAlignment = Alignment.Center) {
            val modifier = Modifier
            // The indicator layer uses alpha and pressedAlphaState, while the content layer
            // uses borderAlpha and borderAlphaState.
            val indicatorLayer = remember(pressed, pressedAlphaState, alpha) {
                ContentAlphaLayer(pressed, alpha, pressedAlphaState)
            }
            val indicatorModifier = modifier.graphicsLayer(indicatorLayer)
            // The indicator is emitted before the content, so the content is drawn on top of it.
            LoadingIndicator(modifier = indicatorModifier, isLoading = enabled, color = borderColor)
            val contentLayer = remember(pressed, borderAlphaState, borderAlpha) {
                BorderAlphaLayer(pressed, borderAlpha, borderAlphaState)
            }
            // Inner box holding the button content, placed at top start, with the border alpha
            // layer applied through contentModifier.
            Box(modifier.graphicsLayer(contentLayer)) {
                content()
            }
        }
    }
}
