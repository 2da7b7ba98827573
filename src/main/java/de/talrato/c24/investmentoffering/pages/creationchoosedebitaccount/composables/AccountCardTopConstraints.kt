/*
 * Places a composable at the parent's top, horizontally between the end of the given reference and
 * the parent's end. No bottom link is set, so only the top anchors it vertically. Dimension and
 * the scope then go to MobileNumberVerificationHelpers.applyConstraintSet.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

class AccountCardTopConstraints(
  private val constraintSet: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  // Links the scope's anchors to the parent and the given reference, then applies the dimension
  override operator fun invoke(scope: ConstrainScope) {
    // scope.parent is read once and reused for both the top and end links.
    val parentReference = scope.parent
    scope.top.linkTo(parentReference.top)
    scope.start.linkTo(constraintSet.end)
    scope.end.linkTo(parentReference.end)
    MobileNumberVerificationHelpers.applyConstraintSet(Dimension, scope)
  }
}
