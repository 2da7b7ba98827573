package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.constraintlayout.compose.A
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Y
import androidx.constraintlayout.compose.z
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

/**
 * Links start, end, top and bottom to the given anchors, horizontal edges first, then passes the
 * scope to MobileNumberVerificationHelpers.applyConstraintSet.
 */
class HorizontalThenVerticalConstraints(
    private val startAnchor: A,
    private val endAnchor: A,
    private val topAnchor: z,
    private val bottomAnchor: z
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainedAs: ConstrainScope) {
        androidx.compose.ui.unit.v.N(constrainedAs.d, startAnchor, 0.0f, 6)
        androidx.compose.ui.unit.v.N(constrainedAs.f, endAnchor, 0.0f, 6)
        androidx.compose.ui.unit.A.P(constrainedAs.e, topAnchor, 0.0f, 6)
        androidx.compose.ui.unit.A.P(constrainedAs.g_2, bottomAnchor, 0.0f, 6)
        // Runs last, after all four edges are linked.
        MobileNumberVerificationHelpers.applyConstraintSet(Y.a, constrainedAs)
    }
}
