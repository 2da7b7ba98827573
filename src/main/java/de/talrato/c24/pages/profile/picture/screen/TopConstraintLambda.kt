package de.talrato.c24.pages.profile.picture.screen

import androidx.constraintlayout.compose.ConstrainScope

/**
 * A stateless singleton, so one instance serves every constraint block using it.
 */
object TopConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.e.linkTo(constrainScope.parent.c)
        constrainScope.f.linkTo(constrainScope.parent.d)
    }
}
