package de.talrato.c24.investmentoffering.pages.creationstatus.composables

import androidx.constraintlayout.compose.u
import kotlin.jvm.internal.Lambda

/**
 * Constraints for the step icon: two of its edges are tied to the parent, both with zero margin.
 */
object AnchorAlignmentLambda : Lambda<Unit>(1), (u) -> Unit {
    override fun invoke(constrainScope: u) {
        val parentRef = constrainScope.c
        androidx.compose.ui.unit.A.P(constrainScope.e, parentRef.c, 0.0f, 6)
        androidx.compose.ui.unit.v.N(constrainScope.d, parentRef.b, 0.0f, 6)
    }
}
