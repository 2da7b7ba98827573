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
 * Draws a text button's indicator and its content in one centered box. Each sits behind its own
 * alpha layer, driven by the given State values.
 */
class TextButtonContent(
    val containerColor: Color,
    val enabled: Boolean,
    val pressedAlpha: State<Float>,
    val focusedAlpha: State<Float>,
    val content: @Composable () -> Unit,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Outer box centering the indicator and the content. It does not pass minimum
        // constraints on to them.
        Box(contentAlignment = Alignment.Center) {
            val modifier = Modifier
            // The layer block is rebuilt only when a different State object is passed. New
            // values inside the same State do not rebuild it.
            val indicatorLayer = remember(pressedAlpha) { AlphaGraphicsLayer(pressedAlpha) }
            // Alpha is read inside the layer block, so a changing pressedAlpha updates the layer
            // without recomposing this function.
            val indicatorModifier = modifier.graphicsLayer(indicatorLayer)
            // The indicator is emitted before the content, so the content is drawn on top of it.
            LoadingIndicator(modifier = indicatorModifier, isLoading = enabled, color = containerColor)
            val contentLayer = remember(focusedAlpha) { OpacityGraphicsLayer(focusedAlpha) }
            // Inner box holding the button content, placed at top start; focusedAlpha applies to
            // it through the content layer.
            Box(modifier.graphicsLayer(contentLayer)) {
                content()
            }
        }
    }
}
