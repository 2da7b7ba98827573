package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.foundation.layout.X
import androidx.compose.foundation.layout.b2
import androidx.compose.runtime.b1
import androidx.compose.runtime.w
import androidx.compose.ui.layout.v0
import androidx.constraintlayout.compose.o0

/**
 * Lays out one account tile. The measurer, scope and remeasure state are created once and reused,
 * and account goes to DebitAccountTileContent.
 */
class DebitAccountTileLayout(
    private val account: DebitAccountItem,
) : (X, w, Int) -> Unit {
    override fun invoke(
        basicTile: X,
        composer: w,
        flags: Int,
    ) {
        // Skipped only when the masked flags equal 16 and composer.b() is true.
        if ((flags and 0x51) == 16 && composer.b()) {
            composer.j()
        } else {
            val modifier = b2.e(androidx.compose.ui.r.a, 1.0f)
            composer.C(-270267587)
            // Remembered measurer, layout scope and remeasure state of the constraint layout
            composer.C(-3687241)
            var measurer = composer.D()
            val empty = androidx.compose.runtime.v.b
            // Identity check against the empty marker, so o0 is built only while the slot holds
            // none.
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
            // Becomes DebitAccountTileContent's onNavigate, which is called only when
            // constraintState.b changes during content.
            val onHelpersChanged = measureResult.second as () -> Unit
            androidx.compose.ui.layout.T.a(
                androidx.compose.ui.semantics.r.b(
                    modifier,
                    false,
                    SemanticsLayoutState(
                        constraintSetForInlineDsl,
                    ),
                ),
                androidx.compose.material.icons.filled.b.r(
                    composer,
                    -819894182,
                    DebitAccountTileContent(
                        constraintState,
                        6,
                        onHelpersChanged,
                        account,
                    ),
                ),
                measurePolicy,
                composer,
                48,
                0,
            )
            // Balances composer.C(-270267587). Keep the C and L calls in this branch even.
            composer.L()
        }
    }
}
