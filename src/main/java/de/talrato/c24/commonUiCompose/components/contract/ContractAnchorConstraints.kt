/*
 * Places a ConstraintLayout child below startRef, starting at endRef's start edge and ending at
 * the parent's end. It then passes the scope and Dimension to the helper once the links exist.
 */
package de.talrato.c24.commonUiCompose.components.contract

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

class ContractAnchorConstraints(val startRef: ConstrainedLayoutReference, val endRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(createConstraintReference2: ConstrainScope) {
        val constrainedParent2 = createConstraintReference2
        constrainedParent2.top.linkTo(startRef.bottom)
        constrainedParent2.start.linkTo(endRef.start)
        constrainedParent2.end.linkTo(constrainedParent2.parent.end)
        // Called only after all three links are set.
        MobileNumberVerificationHelpers.applyConstraintSet(Dimension, constrainedParent2)
    }
}
