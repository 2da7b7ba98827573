/*
 * Measures one child with the incoming constraints, then reports the child's width and a fixed
 * height taken from the offset, so a parent's height is independent of its content.
 */
package de.talrato.c24.commonUiCompose.components.rollingNumber

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class OffsetLayout(private val offset: Float) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        // The reported height is the given offset, not the measured height of the child.
        val offsetValue = with(scope) { Dp(offset).roundToPx() }
        return scope.layout(
            width = placeable.width,
            height = offsetValue,
            alignmentLines = emptyMap(),
            placementBlock = RetryLoadAction(placeable)
        )
    }
}
