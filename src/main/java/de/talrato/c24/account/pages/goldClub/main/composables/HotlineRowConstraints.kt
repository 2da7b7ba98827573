/*
 * Constraint block that pins an element's bottom to the first reference's bottom, its top to the
 * second reference's bottom and its end to the parent's end, applied in that order.
 */
package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HotlineRowConstraints(
    private val firstRef: ConstrainedLayoutReference,
    private val secondRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(firstRef.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(secondRef.bottom)
    }
}
