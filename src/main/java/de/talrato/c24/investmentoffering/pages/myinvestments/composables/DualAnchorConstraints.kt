/*
 * Places a composable directly below startAnchor and 16 dp after endAnchor's end, with its end
 * bounded by the parent's end. It then passes the Dimension companion and the scope to a shared
 * helper.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

/**
 * Matches SingleAnchorConstraints except that the first call targets startAnchor.e instead of
 * scope.parent.top.
 */
internal class DualAnchorConstraints(
    private val startAnchor: ConstrainedLayoutReference,
    private val endAnchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Only the top edge is linked vertically, so the vertical position follows startAnchor's
        // bottom alone.
        scope.top.linkTo(startAnchor.bottom)
        scope.start.linkTo(endAnchor.end, 16f.dp)
        scope.end.linkTo(scope.parent.end)
        // This call comes after the three links, so anything it sets on the scope is applied last.
        MobileNumberVerificationHelpers.applyConstraintSet(Dimension, scope)
    }
}
