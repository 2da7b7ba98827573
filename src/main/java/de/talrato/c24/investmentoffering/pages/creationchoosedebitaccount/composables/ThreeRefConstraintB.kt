package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.constraintlayout.compose.u
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.ConstraintHelpers

/**
 * Binds the amount. anchorRef is the label's ref, parentRef the icon's ref and bottomRef the
 * arrow's ref.
 */
class ThreeRefConstraintB(
    private val anchorRef: androidx.constraintlayout.compose.v,
    private val parentRef: androidx.constraintlayout.compose.v,
    private val bottomRef: androidx.constraintlayout.compose.v,
) : (u) -> Unit {
    override fun invoke(constrainAs: u) {
        androidx.compose.ui.unit.A.P(
            constrainAs.e,
            anchorRef.e,
            0.0f,
            6,
        )
        // This is the only link ThreeRefConstraintA lacks. It ties g_2 to the layout's own c.e.
        androidx.compose.ui.unit.A.P(
            constrainAs.g_2,
            constrainAs.c.e,
            0.0f,
            6,
        )
        androidx.compose.ui.unit.v.N(
            constrainAs.d,
            parentRef.d,
            0.0f,
            6,
        )
        androidx.compose.ui.unit.v.N(
            constrainAs.f,
            bottomRef.b,
            0.0f,
            6,
        )
        ConstraintHelpers.applyDimension(
            androidx.constraintlayout.compose.Y.a,
            constrainAs,
        )
    }
}
