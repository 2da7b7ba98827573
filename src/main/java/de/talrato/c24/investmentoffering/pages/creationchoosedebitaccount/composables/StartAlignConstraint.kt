/*
 * Places an element at the parent's top, between the end of startRef and the start of endRef, then
 * passes the scope to a shared helper.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

class StartAlignConstraint(
    private val startRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(startRef.end)
        constrainAs.end.linkTo(endRef.start)
        // Runs after the three links, so the helper receives a scope that already holds them.
        MobileNumberVerificationHelpers.applyConstraintSet(
            Dimension,
            constrainAs,
        )
    }
}
