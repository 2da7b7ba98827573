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
        // This first measurement only finds the width allowed by the incoming constraints. Its
        // placeable is thrown away.
        val w = measurable.measure(
            constraints = constraints
        ).width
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
