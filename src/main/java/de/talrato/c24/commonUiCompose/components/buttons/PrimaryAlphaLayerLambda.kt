/*
 * Sets a graphics layer's alpha from a State, reading it inside the layer block, so the read
 * happens when the layer updates rather than during composition.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.jvm.internal.Lambda

internal class PrimaryAlphaLayerLambda(val alpha:State<Float>) :
    Lambda<Unit>(1),
    Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alpha.value
    }
}
