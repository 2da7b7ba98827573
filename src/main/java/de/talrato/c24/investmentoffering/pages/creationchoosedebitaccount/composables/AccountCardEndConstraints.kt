package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

/**
 * startAnchor is a horizontal anchor supplied by the caller, not an edge taken from constraintSet.
 */
class AccountCardEndConstraints(
  private val startAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
  private val constraintSet: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  // Links the scope's anchors to the given anchor, reference and the parent, then applies the dimension
  override operator fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(startAnchor)
    scope.start.linkTo(constraintSet.end)
    // The link on end targets the parent through scope.parent, not constraintSet.
    scope.end.linkTo(scope.parent.end)
    MobileNumberVerificationHelpers.applyConstraintSet(Dimension, scope)
  }
}
