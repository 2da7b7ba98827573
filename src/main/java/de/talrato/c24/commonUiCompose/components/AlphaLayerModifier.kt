/*
 * Graphics-layer block that copies the current value of a float state into the layer's alpha each
 * time it runs.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.jvm.internal.Lambda

class AlphaLayerModifier(
    private val alphaState: State<Float>,
) : Lambda<Unit>(1), Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.alpha = alphaState.value
    }
}
