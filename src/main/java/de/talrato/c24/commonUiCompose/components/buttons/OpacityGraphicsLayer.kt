/*
 * Graphics-layer block that sets the layer's alpha from the State's current value on each run, so
 * opacity follows the state.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class OpacityGraphicsLayer(
    private val alpha: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alpha.value
    }
}
