package de.talrato.c24.commonUiCompose.components.contract

import androidx.compose.ui.unit.A
import androidx.constraintlayout.compose.u
import androidx.constraintlayout.compose.v
import androidx.constraintlayout.compose.Y
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

/**
 * Same as ContractNeighborConstraints, except that anchor d is linked to endRef.b instead of
 * endRef.d.
 */
class ContractAnchorConstraints(val startRef: v, val endRef: v) : Function1<u, Unit> {
    override fun invoke(createConstraintReference2: u) {
        val constrainedParent2 = createConstraintReference2
        A.P(constrainedParent2.e, startRef.e, 0.0f, 6)
        androidx.compose.ui.unit.v.N(constrainedParent2.d, endRef.b, 0.0f, 6)
        androidx.compose.ui.unit.v.N(constrainedParent2.f, constrainedParent2.c.d, 0.0f, 6)
        MobileNumberVerificationHelpers.applyConstraintSet(Y.a, constrainedParent2)
    }
}
