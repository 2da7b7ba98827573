package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Uses four 0f calls and ends with Dimension.preferredWrapContent. LinkedConstraintsChain differs in the second and third
 * targets and the final argument.
 */
class LinkedConstraints(
    private val topAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val baseAnchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * topAnchor is a z, not a ConstrainedLayoutReference, so it is passed whole instead of through
     * a member.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(topAnchor)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(baseAnchor.start)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.width = Dimension.preferredWrapContent
    }
}
