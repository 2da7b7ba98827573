/*
 * Implements (ConstrainScope) -> Unit, so an instance can stand in for a constrainAs lambda in
 * ConstraintLayout. Each call links start, end, top and bottom to the stored anchors, in that
 * order, then hands the scope to a shared helper.
 */
package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

class HorizontalThenVerticalConstraints(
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
        // This call runs last, so the helper receives a scope with all four edges already linked.
        // Dimension is passed in as its companion object.
        MobileNumberVerificationHelpers.applyConstraintSet(Dimension, constrainedAs)
    }
}
