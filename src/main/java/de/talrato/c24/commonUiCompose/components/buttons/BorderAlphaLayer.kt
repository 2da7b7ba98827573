/*
 * Graphics layer block that sets a layer's alpha, either to a fixed value or to an animated one.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class BorderAlphaLayer(
    val animated: Boolean,
    val alpha: Float,
    val alphaState: State<Float>,
) : Lambda<Unit>(1), (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        // Reading alphaState inside the layer block redraws the layer on each new value without
        // recomposing the caller.
        graphicsLayerScope.alpha = if (animated) alphaState.value else alpha
    }
}
