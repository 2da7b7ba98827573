/*
 * Places an element below anchorRef, above the parent's bottom, and between parentRef's end and
 * bottomRef's start, then applies the shared helper.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

class ThreeRefConstraintB(
    private val anchorRef: ConstrainedLayoutReference,
    private val parentRef: ConstrainedLayoutReference,
    private val bottomRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchorRef.bottom)
        // This is the only link ThreeRefConstraintA lacks. It ties bottom to the layout's own parent.bottom.
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // Horizontal links use parentRef and bottomRef exactly as ThreeRefConstraintA does; the
        // tile passes the logo and arrow references to both, so the label and amount share the
        // same side bounds.
        constrainAs.start.linkTo(parentRef.end)
        constrainAs.end.linkTo(bottomRef.start)
        MobileNumberVerificationHelpers.applyConstraintSet(
            Dimension,
            constrainAs,
        )
    }
}
