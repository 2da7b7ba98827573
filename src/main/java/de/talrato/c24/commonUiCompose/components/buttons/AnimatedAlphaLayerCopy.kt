/*
 * Uses the same alpha rule in one expression: when visible, the layer takes the current animated
 * alpha; otherwise it takes the fixed fallback.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class AnimatedAlphaLayerCopy(
    val visible: Boolean,
    val fallbackAlpha: Float,
    val alphaState: State<Float>
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = if (visible) alphaState.value else fallbackAlpha
    }
}
