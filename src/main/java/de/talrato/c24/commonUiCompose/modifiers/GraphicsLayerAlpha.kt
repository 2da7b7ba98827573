/*
 * Sets the layer alpha just below 1, which makes Compose render the layer offscreen.
 */
package de.talrato.c24.commonUiCompose.modifiers

import androidx.compose.ui.graphics.GraphicsLayerScope

internal object GraphicsLayerAlpha : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = .99f
    }
}
