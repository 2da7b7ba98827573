package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Compared with LinkedConstraints, the second call uses baseAnchor.end, the third uses scope.parent.end,
 * and it ends with Dimension.wrapContent.
 */
class LinkedConstraintsChain(
    private val topAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val baseAnchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(topAnchor)
        scope.start.linkTo(baseAnchor.end)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.width = Dimension.wrapContent
    }
}
