/*
 * Places the longName text below the bottom barrier of the title and localName texts, so it starts
 * under whichever of them ends lower. CashbackPartnerContent passes iconRef as titleRef and
 * trailingRef as subtitleRef, so the text sits between the icon and the trailing element.
 */
package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

// Constraint block of the longName text, placed against the barrier of the title texts.
class SubtitleConstraint(
    val anchorRef: ConstraintLayoutBaseScope.HorizontalAnchor,
    val titleRef: ConstrainedLayoutReference,
    val subtitleRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        MobileNumberVerificationHelpers.applyConstraintSet(Dimension, scope)
        scope.top.linkTo(anchorRef)
        // The same 16 dp gap is used on both sides.
        val margin = 16f
        scope.start.linkTo(titleRef.end, margin.dp)
        scope.end.linkTo(subtitleRef.start, margin.dp)
    }
}
