package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.constraintlayout.compose.Measurer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import androidx.compose.ui.semantics.semantics

/**
 * Lays out a shimmer tile. The measurer, scope and remeasure state are created once and reused,
 * and shimmer is handed to ShimmerTileConstraintContent.
 */
class ShimmerTileContent(
    private val shimmer: com.valentinilk.shimmer.Shimmer,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        basicTile: ColumnScope,
        composer: Composer,
        flags: Int,
    ) {
        // The body is skipped only when the masked flags equal 16 and composer.skipping is true. Any
        // other flag value runs it.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
            composer.startReplaceableGroup(-270267587)
            // Remembered measurer, layout scope and remeasure state of the constraint layout
            composer.startReplaceableGroup(-3687241)
            var measurer = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // Compared by identity with the empty marker, so a new o0 is built only while the slot
            // holds none.
            if (measurer === empty) {
                measurer = Measurer()
                composer.updateRememberedValue(measurer)
            }
            composer.endReplaceableGroup()
            val constraintSetForInlineDsl = measurer as Measurer
            composer.startReplaceableGroup(-3687241)
            var scope = composer.rememberedValue()
            if (scope === empty) {
                scope = androidx.constraintlayout.compose.ConstraintLayoutScope()
                composer.updateRememberedValue(scope)
            }
            composer.endReplaceableGroup()
            val constraintState = scope as androidx.constraintlayout.compose.ConstraintLayoutScope
            composer.startReplaceableGroup(-3687241)
            var remeasureState = composer.rememberedValue()
            if (remeasureState === empty) {
                remeasureState = mutableStateOf(false)
                composer.updateRememberedValue(remeasureState)
            }
            composer.endReplaceableGroup()
            val measureResult =
                rememberConstraintLayoutMeasurePolicy(
                    constraintState,
                    remeasureState as MutableState<*>,
                    constraintSetForInlineDsl,
                    composer,
                )
            val measurePolicy = measureResult.first as MeasurePolicy
            // The second element is passed as the content's third constructor argument.
            val onHelpersChanged = measureResult.second as () -> Unit
            MultiMeasureLayout(
                modifier.semantics(
                    false,
                    ShimmerSemanticsLayoutState(
                        constraintSetForInlineDsl,
                    ),
                ),
                composableLambda(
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
            // Balances composer.startReplaceableGroup(-270267587). The start and end group calls in this branch must stay even.
            composer.endReplaceableGroup()
        }
    }
}
