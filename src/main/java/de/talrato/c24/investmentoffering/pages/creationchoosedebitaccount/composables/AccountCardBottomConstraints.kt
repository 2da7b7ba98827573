package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.ui.unit.A
import androidx.compose.ui.unit.v
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Y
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
    A.P(scope.e, constraintSet.c, 0.0f, 6)
    A.P(scope.g_2, constraintSet.e, 0.0f, 6)
    // Unlike the other links, this one targets scope.c rather than constraintSet.
    v.N(scope.d, scope.c.b, 0.0f, 6)
    v.N(scope.f, constraintSet.b, 0.0f, 6)
    MobileNumberVerificationHelpers.applyDimension(Y.a, scope)
  }
}
