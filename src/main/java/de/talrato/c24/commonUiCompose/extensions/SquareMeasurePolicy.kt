package de.talrato.c24.commonUiCompose.extensions

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

/**
 * Measures the child and lays it out in a square whose side is the larger of its width and height.
 */
object SquareMeasurePolicy : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        val placeableWidth = placeable.width
        val placeableHeight = placeable.height

        // A 60×24 child gives a 60×60 square, with the child placed at x 0 and y 18.
        val containerSize = maxOf(placeableWidth, placeableHeight)
        val block = CenteredPlacementBlock(placeable, containerSize, placeableWidth, placeableHeight)

        // Placement runs after measuring, so the block is built here and only invoked in the
        // placement lambda.
        return measureScope.layout(containerSize, containerSize) {
            block(this)
        }
    }
}
