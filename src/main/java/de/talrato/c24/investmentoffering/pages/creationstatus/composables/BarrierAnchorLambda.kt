/*
 * Constrains an element to hang below a referenced element. Its start and end line up with the
 * reference's start and end, its top sits on the reference's bottom, and its bottom reaches the
 * parent's bottom.
 */
package de.talrato.c24.investmentoffering.pages.creationstatus.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

class BarrierAnchorLambda(
    private val anchors: ConstrainedLayoutReference,
) : Lambda<Unit>(1),
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(anchors.start)
        constrainScope.end.linkTo(anchors.end)
        constrainScope.top.linkTo(anchors.bottom)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)

        // fillToConstraints stretches the height across the whole span from the reference's bottom
        // to the parent's bottom instead of wrapping the content.
        val dimension = Dimension.fillToConstraints
        constrainScope.height = dimension
    }
}
