package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Y
import androidx.constraintlayout.compose.v
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

// Constraint block of the title text.
class TitleBlockConstraint(
    val titleRef: v,
    val subtitleRef: v,
) : (ConstrainScope) -> Unit {
    /**
     * Called with iconRef as titleRef and trailingRef as subtitleRef; the text is linked 16f from
     * both.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        MobileNumberVerificationHelpers.applyDimension(Y.a, constrainScope)
        androidx.compose.ui.unit.A.P(constrainScope.e, constrainScope.c.c, 0f, 6)
        androidx.compose.ui.unit.v.N(constrainScope.d, titleRef.d, TITLE_MARGIN, 4)
        androidx.compose.ui.unit.v.N(constrainScope.f, subtitleRef.b, TITLE_MARGIN, 4)
    }

    private companion object {
        /**
         * The other three text blocks link the same two edges with 16f; keep them equal.
         */
        const val TITLE_MARGIN = 16f
    }
}
