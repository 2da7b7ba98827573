package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Y
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

/**
 * Holds one reference, and both the anchor-based call and the shared helper run on every invoke.
 */
internal class SingleAnchorConstraints(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        androidx.compose.ui.unit.A.P(scope.e, scope.c.c, 0f, 6)
        // This is the only call here that uses the anchor. It passes 16f and 4, while the other
        // calls pass 0f and 6.
        androidx.compose.ui.unit.v.N(scope.d, anchor.d, 16f, 4)
        androidx.compose.ui.unit.v.N(scope.f, scope.c.d, 0f, 6)
        MobileNumberVerificationHelpers.applyConstraintSet(Y.a, scope)
    }
}
