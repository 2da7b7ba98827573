package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Y
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

/**
 * Matches SingleAnchorConstraints except that the first call targets startAnchor.e instead of
 * scope.c.c.
 */
internal class DualAnchorConstraints(
    private val startAnchor: ConstrainedLayoutReference,
    private val endAnchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        androidx.compose.ui.unit.A.P(scope.e, startAnchor.e, 0f, 6)
        // endAnchor supplies the value here with 16f and 4, as the single anchor does in
        // SingleAnchorConstraints.
        androidx.compose.ui.unit.v.N(scope.d, endAnchor.d, 16f, 4)
        androidx.compose.ui.unit.v.N(scope.f, scope.c.d, 0f, 6)
        MobileNumberVerificationHelpers.applyConstraintSet(Y.a, scope)
    }
}
