package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint block for the first text line, placed at the top next to the given anchor.
 */
internal class ConstrainWithAnchor(
    private val anchorRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(block: ConstrainScope) {
        val parent = block.parent
        block.top.linkTo(parent.top, 0.dp)
        // The 16 dp gap after the anchor keeps the text clear of the logo.
        block.start.linkTo(anchorRef.end, 16.dp)
        block.end.linkTo(parent.end, 0.dp)
        // fillToConstraints stretches the line from the anchor's end to the parent end, so it
        // grows with the tile width.
        block.width = Dimension.fillToConstraints
    }
}
