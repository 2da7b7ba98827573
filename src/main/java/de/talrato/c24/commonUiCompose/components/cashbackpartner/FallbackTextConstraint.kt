package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Y
import androidx.constraintlayout.compose.v
import androidx.constraintlayout.compose.z
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

// Constraint block of the row shown instead of the longName text.
class FallbackTextConstraint(
    val anchorRef: z,
    val fallbackRef: v,
    val endRef: v,
) : (ConstrainScope) -> Unit {
    /**
     * anchorRef is the title barrier, fallbackRef holds iconRef and endRef holds trailingRef, as
     * in SubtitleConstraint.
     */
    override fun invoke(scope: ConstrainScope) {
        MobileNumberVerificationHelpers.applyDimension(Y.a, scope)
        androidx.compose.ui.unit.A.P(scope.e, anchorRef, 0f, 6)
        androidx.compose.ui.unit.v.N(scope.d, fallbackRef.d, HIDDEN_MID_MARGIN, 4)
        androidx.compose.ui.unit.v.N(scope.f, endRef.b, HIDDEN_MID_MARGIN, 4)
    }

    private companion object {
        /**
         * Equal to the 16f of the other text blocks, so this row and the longName text share both
         * margins.
         */
        const val HIDDEN_MID_MARGIN = 16f
    }
}
