/*
 * Supplies a constraint block that places an element directly under a horizontal anchor, spans it
 * from the parent's start to a second reference's start, pins its bottom to the parent's bottom
 * and sizes it to its own content.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint block for the first footer button below the given barrier, ending at the chained reference.
 */
internal class ConstrainEndAndBottom(
    private val startAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val chainRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(block: ConstrainScope) {
        block.top.linkTo(startAnchor, 0.dp)
        val parent = block.parent
        block.start.linkTo(parent.start, 0.dp)
        // Ending at the other reference's start, not the parent's end, keeps this element before
        // that reference on the same row.
        block.end.linkTo(chainRef.start, 0.dp)
        block.bottom.linkTo(parent.bottom, 0.dp)
        block.width = Dimension.wrapContent
    }
}
