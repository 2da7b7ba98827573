package de.talrato.c24.investmentoffering.pages.creationstatus.composables

import androidx.constraintlayout.compose.Y
import androidx.constraintlayout.compose.u
import androidx.constraintlayout.compose.v
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import kotlin.jvm.internal.Lambda

/**
 * Constraints for the step text. One edge is anchored to the icon reference and two to the parent,
 * all with zero margin. Y.a is applied last.
 */
class IconAnchorLambda(
    private val anchors: v,
) : Lambda<Unit>(1),
    (u) -> Unit {
    override fun invoke(constrainScope: u) {
        androidx.compose.ui.unit.v.N(constrainScope.d, anchors.d, 0.0f, 6)
        val parentRef = constrainScope.c
        androidx.compose.ui.unit.A.P(constrainScope.e, parentRef.c, 0.0f, 6)
        androidx.compose.ui.unit.v.N(constrainScope.f, parentRef.d, 0.0f, 6)
        MobileNumberVerificationHelpers.applyConstraintSet(Y.a, constrainScope)
    }
}
