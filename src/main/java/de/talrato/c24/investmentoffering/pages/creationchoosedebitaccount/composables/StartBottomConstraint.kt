/*
 * Pins an element to the parent's top and start edges; the name aside, no bottom link is made.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.constraintlayout.compose.ConstrainScope

object StartBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        val parent = constrainAs.parent
        constrainAs.top.linkTo(parent.top)
        constrainAs.start.linkTo(parent.start)
    }
}
