/*
 * Pins an element to the parent's end and links both its top and bottom to the parent, centring it
 * vertically at that edge.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.constraintlayout.compose.ConstrainScope

object StartTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        val parent = constrainAs.parent
        constrainAs.end.linkTo(parent.end)
        constrainAs.top.linkTo(parent.top)
        constrainAs.bottom.linkTo(parent.bottom)
    }
}
