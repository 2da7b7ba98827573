package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint block for the short line below the first reference, start-aligned next to the second one.
 */
internal class ConstrainChainedRefs(
    private val firstRef: ConstrainedLayoutReference,
    private val secondRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(block: ConstrainScope) {
        block.top.linkTo(firstRef.bottom, 0.dp)
        // A bias of 0 holds the block at its start edge. preferredWrapContent keeps its own width
        // but lets it shrink when start and parent end are closer.
        block.linkTo(start = secondRef.end, end = block.parent.end, startMargin = 16.dp, bias = 0f)
        block.width = Dimension.preferredWrapContent
    }
}
