package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Same two links as StartBottomConstraint: top to parent.top and start to parent.start, with margin 0 and flag
 * 6.
 */
object EndBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        val parent = constrainAs.parent
        constrainAs.top.linkTo(parent.top)
        constrainAs.start.linkTo(parent.start)
    }
}
