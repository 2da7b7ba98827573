package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints

object SquareLayoutMeasure {

    // The height is fixed to 0.6306 of the measured width.
    fun measure(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // The width is the one allowed by the incoming constraints, read without measuring the
        // child, since it may be measured only once.
        val w = if (constraints.hasBoundedWidth) {
            constraints.maxWidth
        } else {
            measurable.maxIntrinsicWidth(constraints.maxHeight).coerceAtLeast(constraints.minWidth)
        }
        // For example, a width of 1000 px gives a height of 630 px, because the fraction is
        // truncated.
        val h = (w * 0.6306).toInt()
        val placeable =
            measurable.measure(
                Constraints(minWidth = w, maxWidth = w, minHeight = h, maxHeight = h)
            )
        return scope.layout(placeable.width, placeable.height) {
            PlaceableLayoutBlock { placeable.place(0, 0) }.invoke(this)
        }
    }
}
