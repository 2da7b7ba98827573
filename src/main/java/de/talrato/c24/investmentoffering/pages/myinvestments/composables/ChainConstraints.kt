package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.b0
import androidx.constraintlayout.compose.e0

/**
 * Starts like DualAnchorConstraints. The remaining steps go through one ConstrainScope.a call and
 * end with scope.c.
 */
internal class ChainConstraints(
    private val startAnchor: ConstrainedLayoutReference,
    private val endAnchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        androidx.compose.ui.unit.A.P(scope.e, startAnchor.e, 0f, 6)
        // Passes endAnchor.d and scope.c.d together with 16f, 0f and 56 in a single call.
        ConstrainScope.a(
            scope,
            endAnchor.d,
            scope.c.d,
            16f,
            0f,
            56
        )
        scope.c(e0(b0.a))
    }
}
