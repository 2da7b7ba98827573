/*
 * Graphics-layer block that sets the layer's alpha from a float state, reading the state anew on
 * every invocation.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.jvm.internal.Lambda

class FadeGraphicsLayer(
    private val alpha: State<Float>,
) : Lambda<Unit>(1), Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.alpha = alpha.value
    }
}
