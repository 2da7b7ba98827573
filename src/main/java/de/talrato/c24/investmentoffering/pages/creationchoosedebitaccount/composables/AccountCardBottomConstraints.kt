package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

/**
 * Used as a constrainAs block. The reference passed in must belong to the same ConstraintLayout as
 * the constrained item.
 */
class AccountCardBottomConstraints(
  private val constraintSet: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  // Links the scope's anchors to the given reference and the parent, then applies the dimension
  override operator fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(constraintSet.top)
    scope.bottom.linkTo(constraintSet.bottom)
    // Unlike the other links, this one targets scope.parent rather than constraintSet.
    scope.start.linkTo(scope.parent.start)
    scope.end.linkTo(constraintSet.start)
    MobileNumberVerificationHelpers.applyConstraintSet(Dimension, scope)
  }
}
