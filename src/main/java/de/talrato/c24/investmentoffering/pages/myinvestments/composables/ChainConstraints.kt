package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

/**
 * Starts like DualAnchorConstraints. The remaining steps go through one ConstrainScope.a call and
 * end with scope.parent.
 */
internal class ChainConstraints(
    private val startAnchor: ConstrainedLayoutReference,
    private val endAnchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(startAnchor.bottom)
        // Passes endAnchor.end and scope.parent.end together with 16f, 0f and 56 in a single call.
        scope.linkTo(
            start = endAnchor.end,
            end = scope.parent.end,
            startMargin = 16f.dp,
            bias = 0f,
        )
        scope.width = Dimension.wrapContent
    }
}
