/*
 * Pins a composable to the parent's top, starts it 16 dp after anchor's end and bounds its end at
 * the parent's end. It then passes the Dimension companion and the scope to a shared helper.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

internal class SingleAnchorConstraints(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(anchor.end, 16f.dp)
        scope.end.linkTo(scope.parent.end)
        // This call runs after the three links, so whatever it sets on the scope is applied last.
        MobileNumberVerificationHelpers.applyConstraintSet(Dimension, scope)
    }
}
