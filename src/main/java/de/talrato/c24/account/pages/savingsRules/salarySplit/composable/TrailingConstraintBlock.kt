/*
 * Constraint lambda that pins a composable 16 dp from its parent's start and top edges. It makes
 * the same links as LeadingConstraintBlock.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object TrailingConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.start.linkTo(ref.parent.start, margin = 16.dp)
        ref.top.linkTo(ref.parent.top, margin = 16.dp)
    }
}
