/*
 * Lays out its children left to right and wraps them onto a new line once the current line runs
 * out of width. Each child is measured without limits and packed greedily into a Row. The Rows are
 * then stacked top to bottom with the vertical gap between them, and each line is shifted by the
 * horizontal alignment. The previews put an empty FlexRow in a 100 dp box, once for each
 * alignment.
 */
package de.talrato.android.sofortident.core.shared.presentation.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import kotlin.math.roundToInt

@Composable
fun FlexRow(
    modifier: Modifier = Modifier,
    horizontalGap: Dp = 0.dp,
    verticalGap: Dp = 0.dp,
    alignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable () -> Unit,
) {
    Layout(
        modifier = modifier,
        content = content,
    ) { measurables, constraints ->
        val hGapInt = horizontalGap.toPx().roundToInt()
        val vGapInt = verticalGap.toPx().roundToInt()

        val rowBuilders = mutableListOf<Row>()
        var rowContent = mutableListOf<Placeable>()
        // Tracks the width left in the current line; only its maxWidth is read.
        var availableWidth = constraints

        measurables.forEach { measurable ->
            val placeable = measurable.measure(
                constraints = Constraints(),
            )

            // Start a new row when the placeable no longer fits into the remaining width.
            if (placeable.width > availableWidth.maxWidth) {
                rowBuilders.add(Row(rowContent, hGapInt))
                rowContent = mutableListOf()
                availableWidth = constraints
            }
            // The gap is charged after each child, so the last child of a line needs no room for a
            // trailing gap. With maxWidth 100 and gap 8, a 40 px child leaves 52, and a following
            // 50 px child still fits.
            availableWidth = availableWidth.offset(horizontal = -(placeable.width + hGapInt))
            rowContent.add(placeable)
        }

        // Adding the last line here means there is always at least one Row; with no children it is
        // empty and the height comes out as 0.
        rowBuilders.add(Row(rowContent, hGapInt))

        // The layout takes the full max width so that each line can be aligned within it.
        val width = constraints.maxWidth
        val height = rowBuilders
            .sumOf { row -> row.height }
            .plus((rowBuilders.size - 1) * vGapInt)
            .let { desiredHeight ->
                // Don't report a height that doesn't fit in the available max height.
                minOf(desiredHeight, constraints.maxHeight)
            }

        layout(width, height) {
            var y = 0
            rowBuilders.forEach { row ->
                var x = alignment.align(row.width, width, layoutDirection)
                row.placeables.forEach { placeable ->
                    placeable.place(x, y)
                    x += placeable.width + hGapInt
                }
                y += row.height + vGapInt
            }
        }
    }
}

@Composable
private fun Preview(alignment: Alignment.Horizontal) = SofortIdentTheme {
    SofortIdentBackground {
        Box(modifier = Modifier.width(100.dp)) {
            FlexRow(
                horizontalGap = 8.dp,
                verticalGap = 8.dp,
                alignment = alignment,
                content = { },
            )
        }
    }
}

@Preview
@Composable
private fun PreviewAlignCenter() = Preview(Alignment.CenterHorizontally)

@Preview
@Composable
private fun PreviewAlignEnd() = Preview(Alignment.End)

@Preview
@Composable
private fun PreviewAlignStart() = Preview(Alignment.Start)

/**
 * One line of [FlexRow]: its children, its width (the children plus the gaps between them) and its
 * height (the tallest child).
 */
private class Row(val placeables: List<Placeable>, horizontalGap: Int) {
    // coerceAtLeast keeps an empty row at width 0 instead of minus one gap.
    val width: Int = placeables.sumOf { it.width } + (placeables.size - 1).coerceAtLeast(0) * horizontalGap
    val height: Int = placeables.maxOfOrNull { it.height } ?: 0
}
