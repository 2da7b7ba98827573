/*
 * Places a ConstraintLayout child below startRef, beginning where endRef ends and stretching to
 * the parent's end. It then passes the scope and Dimension to the helper.
 */
package de.talrato.c24.commonUiCompose.components.contract

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

/**
 * Unlike ContractAnchorConstraints, anchor d follows endRef.d, not endRef.b. The other links and
 * the final Dimension step are the same.
 */
class ContractNeighborConstraints(val startRef: ConstrainedLayoutReference, val endRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(createConstraintReference2: ConstrainScope) {
        val constrainedParent2 = createConstraintReference2
        constrainedParent2.top.linkTo(startRef.bottom)
        // Linking to endRef.end puts this child's start after endRef, to its right, whereas
        // ContractAnchorConstraints lines it up with endRef's start.
        constrainedParent2.start.linkTo(endRef.end)
        constrainedParent2.end.linkTo(constrainedParent2.parent.end)
        MobileNumberVerificationHelpers.applyConstraintSet(Dimension, constrainedParent2)
    }
}
