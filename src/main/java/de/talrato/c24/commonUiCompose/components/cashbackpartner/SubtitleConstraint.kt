package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Y
import androidx.constraintlayout.compose.v
import androidx.constraintlayout.compose.z
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

// Constraint block of the longName text, placed against the barrier of the title texts.
class SubtitleConstraint(
    val anchorRef: z,
    val titleRef: v,
    val subtitleRef: v,
) : (ConstrainScope) -> Unit {
    /**
     * At the call site anchorRef is the title barrier, titleRef holds iconRef and subtitleRef
     * holds trailingRef.
     */
    override fun invoke(scope: ConstrainScope) {
        MobileNumberVerificationHelpers.applyDimension(Y.a, scope)
        // The barrier is passed whole, not one of its edges as in the other links.
        androidx.compose.ui.unit.A.P(scope.e, anchorRef, 0f, 6)
        // Same 16f as the other text blocks.
        val margin = 16f
        androidx.compose.ui.unit.v.N(scope.d, titleRef.d, margin, 4)
        androidx.compose.ui.unit.v.N(scope.f, subtitleRef.b, margin, 4)
    }
}
