/*
 * Pins the title text to the parent's top and fits it horizontally between the icon and the
 * trailing element. The helper call runs first, before the three links are set.
 */
package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

// Constraint block of the title text.
class TitleBlockConstraint(
    val titleRef: ConstrainedLayoutReference,
    val subtitleRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        MobileNumberVerificationHelpers.applyConstraintSet(Dimension, constrainScope)
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(titleRef.end, TITLE_MARGIN.dp)
        constrainScope.end.linkTo(subtitleRef.start, TITLE_MARGIN.dp)
    }

    private companion object {
        /**
         * This gap is used on each side. The icon is 40 dp wide and sits at the parent's start, so
         * the title begins 40 + 16 = 56 dp from that start.
         */
        const val TITLE_MARGIN = 16f
    }
}
