package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.constraintlayout.compose.u

/**
 * Binds the icon. It is stateless, so the tile passes this single object without remembering it.
 */
object StartBottomConstraint : (u) -> Unit {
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
