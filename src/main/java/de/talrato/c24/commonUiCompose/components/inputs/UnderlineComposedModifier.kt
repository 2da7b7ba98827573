/*
 * Builds a drawBehind modifier that underlines content. The dp stroke width is turned into pixels
 * with the current density, and an UnderlineDrawer is remembered until that pixel width or the
 * color changes.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

internal class UnderlineComposedModifier(
    private val color: Color,
    private val strokeWidthDp: Float
) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        val density = LocalDensity.current
        // For example, 2f at density 3 gives a stroke 6 pixels wide.
        val pxStrokeWidth = with(density) { strokeWidthDp.dp.toPx() }
        val drawer = remember(pxStrokeWidth, color) { UnderlineDrawer(pxStrokeWidth, color) }
        return Modifier.drawBehind(drawer)
    }
}
