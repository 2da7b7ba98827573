package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.ui.unit.A
import androidx.compose.ui.unit.v
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Y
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
    A.P(scope.e, startAnchor, 0.0f, 6)
    v.N(scope.d, constraintSet.d, 0.0f, 6)
    // The link on f targets the parent through scope.c, not constraintSet.
    v.N(scope.f, scope.c.d, 0.0f, 6)
    MobileNumberVerificationHelpers.applyDimension(Y.a, scope)
  }
}
