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
 * Lays out one account tile. The measurer, scope and remeasure state are created once and reused,
 * and account goes to DebitAccountTileContent.
 */
class DebitAccountTileLayout(
    private val account: DebitAccountItem,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        basicTile: ColumnScope,
        composer: Composer,
        flags: Int,
    ) {
        // Skipped only when the masked flags equal 16 and composer.skipping is true.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
            composer.startReplaceableGroup(-270267587)
            // Remembered measurer, layout scope and remeasure state of the constraint layout
            composer.startReplaceableGroup(-3687241)
            var measurer = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // Identity check against the empty marker, so o0 is built only while the slot holds
            // none.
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
            // Becomes DebitAccountTileContent's onNavigate, which is called only when
            // constraintState.helpersHashCode changes during content.
            val onHelpersChanged = measureResult.second as () -> Unit
            MultiMeasureLayout(
                modifier.semantics(
                    false,
                    SemanticsLayoutState(
                        constraintSetForInlineDsl,
                    ),
                ),
                composableLambda(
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
            // Balances composer.startReplaceableGroup(-270267587). Keep the start and end group calls in this branch even.
            composer.endReplaceableGroup()
        }
    }
}
