/*
 * Builds a graphics-layer block that sets the layer alpha from an animated state while visible,
 * and from a fixed fallback otherwise.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class AnimatedAlphaLayer(
    val visible: Boolean,
    val fallbackAlpha: Float,
    val alphaState: State<Float>
) : Function1<GraphicsLayerScope, Unit> {

    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = if (visible) {
            alphaState.value
        } else {
            fallbackAlpha
        }
    }
}
