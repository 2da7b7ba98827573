/*
 * ConstraintLayout block that links top and bottom to the parent's, centering the element
 * vertically within the parent.
 */
package de.talrato.c24.pages.profile.picture.screen

import androidx.constraintlayout.compose.ConstrainScope

object BottomConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
