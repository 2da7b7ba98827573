package de.talrato.c24.investmentoffering.pages.creationstatus.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import kotlin.jvm.internal.Lambda

/**
 * Constraints for the step text. One edge is anchored to the icon reference and two to the parent,
 * all with zero margin. Dimension is applied last.
 */
class IconAnchorLambda(
    private val anchors: ConstrainedLayoutReference,
) : Lambda<Unit>(1),
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(anchors.end)
        val parentRef = constrainScope.parent
        constrainScope.top.linkTo(parentRef.top)
        constrainScope.end.linkTo(parentRef.end)
        MobileNumberVerificationHelpers.applyConstraintSet(Dimension, constrainScope)
    }
}
