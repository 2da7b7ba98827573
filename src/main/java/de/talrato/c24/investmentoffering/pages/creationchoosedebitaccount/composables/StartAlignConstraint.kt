package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.constraintlayout.compose.u
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.ConstraintHelpers

/**
 * In the tile, startRef is the icon's ref and endRef is the arrow's ref, so the name is linked to
 * both. Every link uses margin 0 and flag 6.
 */
class StartAlignConstraint(
    private val startRef: androidx.constraintlayout.compose.v,
    private val endRef: androidx.constraintlayout.compose.v,
) : (u) -> Unit {
    override fun invoke(constrainAs: u) {
        androidx.compose.ui.unit.A.P(
            constrainAs.e,
            constrainAs.c.c,
            0.0f,
            6,
        )
        androidx.compose.ui.unit.v.N(
            constrainAs.d,
            startRef.d,
            0.0f,
            6,
        )
        androidx.compose.ui.unit.v.N(
            constrainAs.f,
            endRef.b,
            0.0f,
            6,
        )
        ConstraintHelpers.applyDimension(
            androidx.constraintlayout.compose.Y.a,
            constrainAs,
        )
    }
}
