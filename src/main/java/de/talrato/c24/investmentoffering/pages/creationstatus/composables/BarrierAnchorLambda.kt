package de.talrato.c24.investmentoffering.pages.creationstatus.composables

import androidx.constraintlayout.compose.d0
import androidx.constraintlayout.compose.u
import androidx.constraintlayout.compose.v
import kotlin.jvm.internal.Lambda

/**
 * Constraints for the bottom line. Three edges come from the icon reference and one from the
 * parent, all with zero margin. A dimension setting is applied last.
 */
class BarrierAnchorLambda(
    private val anchors: v,
) : Lambda<Unit>(1),
    (u) -> Unit {
    override fun invoke(constrainScope: u) {
        androidx.compose.ui.unit.v.N(constrainScope.d, anchors.b, 0.0f, 6)
        androidx.compose.ui.unit.v.N(constrainScope.f, anchors.d, 0.0f, 6)
        androidx.compose.ui.unit.A.P(constrainScope.e, anchors.e, 0.0f, 6)
        androidx.compose.ui.unit.A.P(constrainScope.g_2, constrainScope.c.e, 0.0f, 6)

        val dimension = d0.a()
        dimension.d_3 = androidx.constraintlayout.core.state.d.h_2
        constrainScope.b(dimension)
    }
}
