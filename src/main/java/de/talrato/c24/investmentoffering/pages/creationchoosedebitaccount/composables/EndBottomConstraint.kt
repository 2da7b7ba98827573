package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.constraintlayout.compose.u

/**
 * Same two links as StartBottomConstraint: e to parent.c and d to parent.b, with margin 0 and flag
 * 6.
 */
object EndBottomConstraint : (u) -> Unit {
    override fun invoke(constrainAs: u) {
        val parent = constrainAs.c
        androidx.compose.ui.unit.A.P(
            constrainAs.e,
            parent.c,
            0.0f,
            6,
        )
        androidx.compose.ui.unit.v.N(
            constrainAs.d,
            parent.b,
            0.0f,
            6,
        )
    }
}
