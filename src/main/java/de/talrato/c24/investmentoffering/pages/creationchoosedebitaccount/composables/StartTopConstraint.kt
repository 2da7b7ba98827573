package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.constraintlayout.compose.u

/**
 * Binds the arrow to the layout's c only. It sets no dimension; the arrow's modifier carries
 * arrowWidth and arrowHeight.
 */
object StartTopConstraint : (u) -> Unit {
    override fun invoke(constrainAs: u) {
        val parent = constrainAs.c
        androidx.compose.ui.unit.v.N(
            constrainAs.f,
            parent.d,
            0.0f,
            6,
        )
        androidx.compose.ui.unit.A.P(
            constrainAs.e,
            parent.c,
            0.0f,
            6,
        )
        androidx.compose.ui.unit.A.P(
            constrainAs.g_2,
            parent.e,
            0.0f,
            6,
        )
    }
}
