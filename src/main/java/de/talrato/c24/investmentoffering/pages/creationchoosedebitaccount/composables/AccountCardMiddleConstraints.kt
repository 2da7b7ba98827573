/*
 * Places a composable to the left of the given reference. It sits horizontally between the
 * parent's start and the reference's start, with its top and bottom tied to the reference's, so
 * the two line up. After the links, Dimension and the scope go to
 * MobileNumberVerificationHelpers.applyConstraintSet.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

class AccountCardMiddleConstraints(
  private val constraintSet: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  // Links the scope's anchors to the given reference and the parent, then applies the dimension
  override operator fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(constraintSet.top)
    // Only start is tied to the parent, so the horizontal span runs from the parent's edge up to
    // the reference's start.
    scope.start.linkTo(scope.parent.start)
    scope.end.linkTo(constraintSet.start)
    scope.bottom.linkTo(constraintSet.bottom)
    MobileNumberVerificationHelpers.applyConstraintSet(Dimension, scope)
  }
}
