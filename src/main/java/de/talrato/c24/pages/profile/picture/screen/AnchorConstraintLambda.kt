/*
 * ConstraintLayout block that places a composable directly below the given anchor by linking its
 * top to the anchor's bottom.
 */
package de.talrato.c24.pages.profile.picture.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AnchorConstraintLambda(private val anchor: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(anchor.bottom)
    }
}
