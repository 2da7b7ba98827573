/*
 * A stateless callback for Modifier.drawBehind that mirrors the bottom one, calling drawTopShadow
 * on the receiving DrawScope with its own canvas and a fixed 8 dp size.
 */
package de.talrato.android.sofortident.core.theme.compose.modifiers

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

internal object FadingEdgesTopShadowLambda : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        drawBehind.drawTopShadow(
            drawBehind.drawContext.canvas,
            8.dp,
        )
    }
}
