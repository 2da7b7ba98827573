/*
 * ConstraintLayout block that pins an element to the parent's top and end edges, placing it in the
 * top-end corner.
 */
package de.talrato.c24.pages.profile.picture.screen

import androidx.constraintlayout.compose.ConstrainScope

object TopConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
