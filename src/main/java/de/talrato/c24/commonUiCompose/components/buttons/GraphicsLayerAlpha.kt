/*
 * Sets a fixed alpha on a graphics layer and is meant as the block passed to
 * Modifier.graphicsLayer.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class GraphicsLayerAlpha(private val alpha: Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alpha
    }
}
