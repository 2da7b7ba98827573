/*
 * Constraint lambda that places a composable in the gap between two other references. Its width
 * stretches to fill that gap, and it is centred on the first reference's vertical span.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class RelativeConstraintBlock(
    private val startRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        // Placed between startRef and endRef, vertically aligned with startRef
        ref.linkTo(start = startRef.end, end = endRef.start, startMargin = 16.dp, endMargin = 8.dp)
        // fillToConstraints makes the width span from startRef's end plus 16 dp to endRef's start
        // minus 8 dp.
        ref.width = Dimension.fillToConstraints
        // With both top and bottom linked to startRef, the composable is centred on startRef's
        // height.
        ref.top.linkTo(startRef.top)
        ref.bottom.linkTo(startRef.bottom)
    }
}
