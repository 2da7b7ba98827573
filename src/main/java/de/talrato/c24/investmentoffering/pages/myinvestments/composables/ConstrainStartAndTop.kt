package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint block for the logo placeholder in the top start corner.
 */
internal object ConstrainStartAndTop : (ConstrainScope) -> Unit {
    override fun invoke(block: ConstrainScope) {
        val parent = block.parent
        // Zero margins put the logo flush in the corner. The outer gap comes from the layout's
        // padding.
        block.top.linkTo(parent.top, 0.dp)
        block.start.linkTo(parent.start, 0.dp)
    }
}
