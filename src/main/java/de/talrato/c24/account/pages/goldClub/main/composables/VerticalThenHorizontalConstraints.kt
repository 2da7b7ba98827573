/*
 * Has the same (ConstrainScope) -> Unit shape as the horizontal-first classes, but both the
 * constructor and invoke take the vertical side first, so top and bottom are linked before start
 * and end. Callers must pass the horizontal anchors as the first two arguments.
 */
package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

class VerticalThenHorizontalConstraints(
    private val topAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val bottomAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainedAs: ConstrainScope) {
        constrainedAs.top.linkTo(topAnchor)
        constrainedAs.bottom.linkTo(bottomAnchor)
        constrainedAs.start.linkTo(startAnchor)
        constrainedAs.end.linkTo(endAnchor)
        // The helper call still comes after all four links and receives Dimension's companion
        // object and the scope.
        MobileNumberVerificationHelpers.applyConstraintSet(Dimension, constrainedAs)
    }
}
