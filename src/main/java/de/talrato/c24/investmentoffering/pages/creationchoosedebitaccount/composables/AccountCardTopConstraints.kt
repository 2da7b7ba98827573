package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.ui.unit.A
import androidx.compose.ui.unit.v
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Y
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

/**
 * Used as a constrainAs block. Only the link on d targets constraintSet; the other two target the
 * parent.
 */
class AccountCardTopConstraints(
  private val constraintSet: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  // Links the scope's anchors to the parent and the given reference, then applies the dimension
  override operator fun invoke(scope: ConstrainScope) {
    // Read once so that both parent links target the same reference.
    val parentReference = scope.c
    A.P(scope.e, parentReference.c, 0.0f, 6)
    v.N(scope.d, constraintSet.d, 0.0f, 6)
    v.N(scope.f, parentReference.d, 0.0f, 6)
    MobileNumberVerificationHelpers.applyDimension(Y.a, scope)
  }
}
