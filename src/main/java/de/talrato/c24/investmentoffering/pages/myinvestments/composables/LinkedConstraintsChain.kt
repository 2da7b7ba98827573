package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.b0
import androidx.constraintlayout.compose.e0
import androidx.constraintlayout.compose.z

/**
 * Compared with LinkedConstraints, the second call uses baseAnchor.d, the third uses scope.c.d,
 * and it ends with e0(b0.a).
 */
class LinkedConstraintsChain(
    private val topAnchor: z,
    private val baseAnchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        androidx.compose.ui.unit.A.P(scope.e, topAnchor, 0f, 6)
        androidx.compose.ui.unit.v.N(scope.d, baseAnchor.d, 0f, 6)
        androidx.compose.ui.unit.v.N(scope.f, scope.c.d, 0f, 6)
        androidx.compose.ui.unit.A.P(scope.g_2, scope.c.e, 0f, 6)
        scope.c(e0(b0.a))
    }
}
