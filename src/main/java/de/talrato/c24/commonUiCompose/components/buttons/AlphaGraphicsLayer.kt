/*
 * Graphics-layer block that copies the State's current float into the layer's alpha each time it
 * runs, so opacity follows the state.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class AlphaGraphicsLayer(
    private val alpha: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alpha.value
    }
}
