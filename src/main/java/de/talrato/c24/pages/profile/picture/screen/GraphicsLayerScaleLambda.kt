/*
 * A stateless graphics-layer block, shared as a single object, that sets the layer's alpha just
 * below fully opaque.
 */
package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.ui.graphics.GraphicsLayerScope

internal object GraphicsLayerScaleLambda :
    (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = 0.99f
    }
}
