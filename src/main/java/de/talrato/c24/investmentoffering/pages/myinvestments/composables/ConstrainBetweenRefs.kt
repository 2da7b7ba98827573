package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint block for a text line below the first reference and next to the second one.
 */
internal class ConstrainBetweenRefs(
    private val firstRef: ConstrainedLayoutReference,
    private val secondRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(block: ConstrainScope) {
        // Anchoring the top to the first reference's bottom stacks this line directly under it.
        block.top.linkTo(firstRef.bottom, 0.dp)
        // The same 16 dp gap after the second reference as the title keeps both lines
        // start-aligned.
        block.start.linkTo(secondRef.end, 16.dp)
        block.end.linkTo(block.parent.end, 0.dp)
        block.width = Dimension.fillToConstraints
    }
}
