package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.foundation.layout.X
import androidx.compose.foundation.layout.b2
import androidx.compose.runtime.b1
import androidx.compose.runtime.w
import androidx.compose.ui.layout.v0
import androidx.constraintlayout.compose.o0

/**
 * Lays out a shimmer tile. The measurer, scope and remeasure state are created once and reused,
 * and shimmer is handed to ShimmerTileConstraintContent.
 */
class ShimmerTileContent(
    private val shimmer: com.valentinilk.shimmer.a_2,
) : (X, w, Int) -> Unit {
    override fun invoke(
        basicTile: X,
        composer: w,
        flags: Int,
    ) {
        // The body is skipped only when the masked flags equal 16 and composer.b() is true. Any
        // other flag value runs it.
        if ((flags and 0x51) == 16 && composer.b()) {
            composer.j()
        } else {
            val modifier = b2.e(androidx.compose.ui.r.a, 1.0f)
            composer.C(-270267587)
            // Remembered measurer, layout scope and remeasure state of the constraint layout
            composer.C(-3687241)
            var measurer = composer.D()
            val empty = androidx.compose.runtime.v.b
            // Compared by identity with the empty marker, so a new o0 is built only while the slot
            // holds none.
            if (measurer === empty) {
                measurer = o0()
                composer.y(measurer)
            }
            composer.L()
            val constraintSetForInlineDsl = measurer as o0
            composer.C(-3687241)
            var scope = composer.D()
            if (scope === empty) {
                scope = androidx.constraintlayout.compose.N()
                composer.y(scope)
            }
            composer.L()
            val constraintState = scope as androidx.constraintlayout.compose.N
            composer.C(-3687241)
            var remeasureState = composer.D()
            if (remeasureState === empty) {
                remeasureState = androidx.compose.material.icons.filled.a_2.X(false)
                composer.y(remeasureState)
            }
            composer.L()
            val measureResult =
                androidx.compose.ui.unit.v.S(
                    constraintState,
                    remeasureState as b1,
                    constraintSetForInlineDsl,
                    composer,
                )
            val measurePolicy = measureResult.first as v0
            // The second element is passed as the content's third constructor argument.
            val onHelpersChanged = measureResult.second as () -> Unit
            androidx.compose.ui.layout.T.a(
                androidx.compose.ui.semantics.r.b(
                    modifier,
                    false,
                    ShimmerSemanticsLayoutState(
                        constraintSetForInlineDsl,
                    ),
                ),
                androidx.compose.material.icons.filled.b.r(
                    composer,
                    -819894182,
                    ShimmerTileConstraintContent(
                        constraintState,
                        6,
                        onHelpersChanged,
                        shimmer,
                    ),
                ),
                measurePolicy,
                composer,
                48,
                0,
            )
            // Balances composer.C(-270267587). The C and L calls in this branch must stay even.
            composer.L()
        }
    }
}
