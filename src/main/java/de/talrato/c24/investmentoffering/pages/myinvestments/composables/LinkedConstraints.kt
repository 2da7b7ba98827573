package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.d0
import androidx.constraintlayout.compose.z

/**
 * Uses four 0f calls and ends with d0.b(). LinkedConstraintsChain differs in the second and third
 * targets and the final argument.
 */
class LinkedConstraints(
    private val topAnchor: z,
    private val baseAnchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * topAnchor is a z, not a ConstrainedLayoutReference, so it is passed whole instead of through
     * a member.
     */
    override fun invoke(scope: ConstrainScope) {
        androidx.compose.ui.unit.A.P(scope.e, topAnchor, 0f, 6)
        androidx.compose.ui.unit.v.N(scope.d, scope.c.b, 0f, 6)
        androidx.compose.ui.unit.v.N(scope.f, baseAnchor.b, 0f, 6)
        androidx.compose.ui.unit.A.P(scope.g_2, scope.c.e, 0f, 6)
        scope.c(d0.b())
    }
}
