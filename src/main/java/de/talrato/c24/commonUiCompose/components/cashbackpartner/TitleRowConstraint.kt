/*
 * Places the localName text under the title. CashbackPartnerContent passes titleRef as iconRef,
 * iconRef as titleRef and trailingRef as subtitleRef. As a result, the top links to the title's
 * bottom, and the sides sit 16 dp from the icon and from the trailing element.
 */
package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

// Constraint block of the text below the title.
class TitleRowConstraint(
    val iconRef: ConstrainedLayoutReference,
    val titleRef: ConstrainedLayoutReference,
    val subtitleRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        MobileNumberVerificationHelpers.applyConstraintSet(Dimension, scope)
        scope.top.linkTo(iconRef.bottom)
        val margin = 16f
        scope.start.linkTo(titleRef.end, margin.dp)
        scope.end.linkTo(subtitleRef.start, margin.dp)
    }
}
