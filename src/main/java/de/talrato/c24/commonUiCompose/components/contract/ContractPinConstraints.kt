package de.talrato.c24.commonUiCompose.components.contract

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

/**
 * Two sides go to the parent and one to anchorRef.end, all with zero margin. Dimension is applied after
 * the anchors are linked.
 */
class ContractPinConstraints(val anchorRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(createConstraintReference2: ConstrainScope) {
        val constrainedParent2 = createConstraintReference2
        val parent = constrainedParent2.parent
        constrainedParent2.top.linkTo(parent.top)
        constrainedParent2.start.linkTo(anchorRef.end)
        constrainedParent2.end.linkTo(parent.end)
        MobileNumberVerificationHelpers.applyConstraintSet(Dimension, constrainedParent2)
    }
}
