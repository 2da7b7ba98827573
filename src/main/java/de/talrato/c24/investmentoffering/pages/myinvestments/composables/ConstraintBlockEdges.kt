package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Unlike the anchored variants, this takes no references and makes only two calls, both with 0f.
 */
internal object ConstraintBlockEdges : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        androidx.compose.ui.unit.A.P(scope.e, scope.c.c, 0f, 6)
        androidx.compose.ui.unit.v.N(scope.d, scope.c.b, 0f, 6)
    }
}
