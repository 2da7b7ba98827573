package de.talrato.c24.commonUiCompose.components.contract

import androidx.compose.ui.unit.A
import androidx.constraintlayout.compose.u
import androidx.constraintlayout.compose.v
import androidx.constraintlayout.compose.Y
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

/**
 * Unlike ContractAnchorConstraints, anchor d follows endRef.d, not endRef.b. The other links and
 * the final Y.a step are the same.
 */
class ContractNeighborConstraints(val startRef: v, val endRef: v) : Function1<u, Unit> {
    override fun invoke(createConstraintReference2: u) {
        val constrainedParent2 = createConstraintReference2
        A.P(constrainedParent2.e, startRef.e, 0.0f, 6)
        androidx.compose.ui.unit.v.N(constrainedParent2.d, endRef.d, 0.0f, 6)
        androidx.compose.ui.unit.v.N(constrainedParent2.f, constrainedParent2.c.d, 0.0f, 6)
        MobileNumberVerificationHelpers.applyConstraintSet(Y.a, constrainedParent2)
    }
}
