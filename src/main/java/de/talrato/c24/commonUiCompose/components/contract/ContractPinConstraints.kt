package de.talrato.c24.commonUiCompose.components.contract

import androidx.compose.ui.unit.A
import androidx.constraintlayout.compose.u
import androidx.constraintlayout.compose.v
import androidx.constraintlayout.compose.Y
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

/**
 * Two sides go to the parent and one to anchorRef.d, all with zero margin. Y.a is applied after
 * the anchors are linked.
 */
class ContractPinConstraints(val anchorRef: v) : Function1<u, Unit> {
    override fun invoke(createConstraintReference2: u) {
        val constrainedParent2 = createConstraintReference2
        val parent = constrainedParent2.c
        A.P(constrainedParent2.e, parent.c, 0.0f, 6)
        androidx.compose.ui.unit.v.N(constrainedParent2.d, anchorRef.d, 0.0f, 6)
        androidx.compose.ui.unit.v.N(constrainedParent2.f, parent.d, 0.0f, 6)
        MobileNumberVerificationHelpers.applyConstraintSet(Y.a, constrainedParent2)
    }
}
