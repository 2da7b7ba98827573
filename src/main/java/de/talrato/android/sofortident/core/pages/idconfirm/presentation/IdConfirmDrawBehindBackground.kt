/*
 * Draws a light grey line along the top edge behind the content, forming a thin top border.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import de.talrato.android.sofortident.core.theme.compose.SofortIdentLightGrey

private val IdConfirmDrawBehindBackground: DrawScope.() -> Unit = {
    val strokeWidthPx = 1.dp.toPx()
    drawLine(
        SofortIdentLightGrey,
        Offset(0f, 0f),
        Offset(size.width, 0f),
        strokeWidth = strokeWidthPx
    )
}
