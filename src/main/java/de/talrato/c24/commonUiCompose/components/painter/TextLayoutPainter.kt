package de.talrato.c24.commonUiCompose.components.painter

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText

internal class TextLayoutPainter(
    private val textLayoutResult: TextLayoutResult,
    private val color: Color,
    private val scale: Float,
    override val intrinsicSize: Size,
) : Painter() {

    /**
     * The text is centred in the intrinsic size. For example, an intrinsic size of 100×100 and text of
     * 40×20 give topLeft (30, 40).
     */
    override fun DrawScope.onDraw() {
        // Offsets the text from the middle of the intrinsic size by half its measured size.
        val topLeft = Offset(
            x = intrinsicSize.width / 2 - textLayoutResult.size.width / 2f,
            y = intrinsicSize.height / 2 - textLayoutResult.size.height / 2f,
        )

        drawText(
            textLayoutResult,
            color = color,
            topLeft = topLeft,
        )
    }
}
