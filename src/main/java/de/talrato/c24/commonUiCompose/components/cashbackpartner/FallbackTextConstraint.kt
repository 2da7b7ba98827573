/*
 * Places the row that stands in for the longName text. Its top sits on the anchor, which
 * CashbackPartnerContent passes as the bottom barrier of the title and localName texts. Its sides
 * sit between the icon (fallbackRef) and the trailing element (endRef).
 */
package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

// Constraint block of the row shown instead of the longName text.
class FallbackTextConstraint(
    val anchorRef: ConstraintLayoutBaseScope.HorizontalAnchor,
    val fallbackRef: ConstrainedLayoutReference,
    val endRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        MobileNumberVerificationHelpers.applyConstraintSet(Dimension, scope)
        scope.top.linkTo(anchorRef)
        scope.start.linkTo(fallbackRef.end, HIDDEN_MID_MARGIN.dp)
        scope.end.linkTo(endRef.start, HIDDEN_MID_MARGIN.dp)
    }

    private companion object {
        /**
         * Applied to both sides, giving 16 dp to the icon and 16 dp to the trailing element.
         */
        const val HIDDEN_MID_MARGIN = 16f
    }
}
