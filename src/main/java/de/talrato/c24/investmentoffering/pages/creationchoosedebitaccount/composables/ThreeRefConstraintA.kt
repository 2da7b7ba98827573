/*
 * Places an element below anchorRef and between parentRef's end and bottomRef's start, then hands
 * the scope to the shared helper; no link to the parent is made here.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

class ThreeRefConstraintA(
    private val anchorRef: ConstrainedLayoutReference,
    private val parentRef: ConstrainedLayoutReference,
    private val bottomRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchorRef.bottom)
        // parentRef and bottomRef are used only for horizontal links despite their names.
        constrainAs.start.linkTo(parentRef.end)
        constrainAs.end.linkTo(bottomRef.start)
        MobileNumberVerificationHelpers.applyConstraintSet(
            Dimension,
            constrainAs,
        )
    }
}
