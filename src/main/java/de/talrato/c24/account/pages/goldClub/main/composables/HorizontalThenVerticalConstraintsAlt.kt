/*
 * Takes the same anchors as HorizontalThenVerticalConstraints and links start, end, top and bottom
 * in the same order, then passes the scope to the shared helper. As a (ConstrainScope) -> Unit, it
 * can replace a constrainAs lambda.
 */
package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

class HorizontalThenVerticalConstraintsAlt(
    private val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val topAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val bottomAnchor: ConstraintLayoutBaseScope.HorizontalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainedAs: ConstrainScope) {
        constrainedAs.start.linkTo(startAnchor)
        constrainedAs.end.linkTo(endAnchor)
        constrainedAs.top.linkTo(topAnchor)
        constrainedAs.bottom.linkTo(bottomAnchor)
        // Called after every edge is linked, with Dimension's companion object as the first
        // argument.
        MobileNumberVerificationHelpers.applyConstraintSet(Dimension, constrainedAs)
    }
}
