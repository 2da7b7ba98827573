package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.constraintlayout.compose.u
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.ConstraintHelpers

/**
 * Binds the label in the tile. anchorRef is the name's ref, parentRef the icon's ref and bottomRef
 * the arrow's ref. It has the same links as ThreeRefConstraintB except the g_2 link.
 */
class ThreeRefConstraintA(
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
