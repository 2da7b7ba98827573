package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.semantics
import androidx.compose.runtime.isTraceInProgress
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import androidx.compose.foundation.layout.padding

class GoldClubCardContent(
    private val onClick: Function0<Unit>,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        cardScope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips when the masked flags equal 16 and skipping is allowed; for example, changed = 16
        // gives 16 and 0x51 = 16.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val state = isTraceInProgress()
            val fullWidth = Modifier.fillMaxWidth(1.0f)
            val constraintLayout =
                fullWidth.padding(
                    AppTheme.shapes(composer).goldClubListCard
                )
            composer.startReplaceableGroup(-270267587)
            // These three groups share one key and are told apart by their position, so their
            // order must not change.
            composer.startReplaceableGroup(-3687241)
            var layoutStateValue = composer.rememberedValue()
            // Created once with no keys, so the layout state survives every recomposition of this
            // card.
            if (layoutStateValue === Composer.Empty) {
                layoutStateValue = Measurer()
                composer.updateRememberedValue(layoutStateValue)
            }
            composer.endReplaceableGroup()
            val layoutState = layoutStateValue as Measurer
            composer.startReplaceableGroup(-3687241)
            var constraintScopeValue = composer.rememberedValue()
            if (constraintScopeValue === Composer.Empty) {
                constraintScopeValue = ConstraintLayoutScope()
                composer.updateRememberedValue(constraintScopeValue)
            }
            composer.endReplaceableGroup()
            val constraintScope = constraintScopeValue as ConstraintLayoutScope
            composer.startReplaceableGroup(-3687241)
            var section = composer.rememberedValue()
            // Created once with false and shared with the measure policy below.
            if (section === Composer.Empty) {
                section = mutableStateOf(false)
                composer.updateRememberedValue(section)
            }
            composer.endReplaceableGroup()
            val policyPair =
                rememberConstraintLayoutMeasurePolicy(constraintScope, section as MutableState<*>, layoutState, composer)
            val measurePolicy = policyPair.first as MeasurePolicy
            // Handed to the hotline content, which calls it when the helper value it read at the
            // start has changed by the end.
            val onHelpersChanged = policyPair.second as Function0<Unit>
            MultiMeasureLayout(
                constraintLayout.semantics(false, SemanticsTagApplier(layoutState)),
                composableLambda(
                        composer,
                        -819894182,
                        GoldClubHotlineContent(constraintScope, 0, onHelpersChanged, onClick),
                    ),
                measurePolicy,
                composer,
                48,
                0,
            )
            composer.endReplaceableGroup()
        }
    }
}
