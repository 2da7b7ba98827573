package de.talrato.c24.commonUiCompose.components.animations

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Graphics layer block for the item at [index].
 */
internal fun GraphicsLayerOffsetBlock(
    offsets: List<Float>,
    index: Int,
    scale: Float,
    alphas: List<Float>,
): (GraphicsLayerScope) -> Unit = {
    it.translationY = -offsets[index] * scale
    it.scaleX = alphas[index]
    it.scaleY = alphas[index]
}
