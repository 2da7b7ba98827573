package de.talrato.c24.commonUiCompose.components.transaction

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import androidx.compose.foundation.layout.padding

/**
 * Row body: pads the content vertically, remembers a constraint set, a scope and a
 * false-initialised value, then lays out TransactionRowContent2. hasIcon reaches the content as
 * isEnabled and isEnabled as isHighlighted.
 */
class TransactionRowScaffold(
    private val title: String,
    private val hasIcon: Boolean,
    private val primaryText: CharSequence,
    private val secondaryText: CharSequence,
    private val type: TransactionType,
    private val isEnabled: Boolean,
    private val onClick: () -> Unit,
    private val amount: String,
    private val isPositive: Boolean,
    private val isSelected: Boolean
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, it: Int) {
        // Skips only when bits 0, 1 and 3 of it equal 2 and the composer allows skipping.
        if ((it and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the theme's verticalPadding is supplied; the other value is 0.
            val paddedModifier = Modifier.padding(
                vertical = AppTheme.getShapes(composer).verticalPadding
            )
            // Remembered measurer, layout scope and remeasure state
            var rememberedMeasurer = composer.run { startReplaceableGroup(-270267587); startReplaceableGroup(-3687241); rememberedValue() }
            // Each remembered object is built once, on Composer.Empty, and stored so later
            // recompositions reuse it; their order must not change, since remembered slots are
            // matched by position.
            if (rememberedMeasurer === Composer.Empty) {
                rememberedMeasurer = Measurer()
                composer.updateRememberedValue(rememberedMeasurer)
            }
            composer.endReplaceableGroup()
            val constraintSet = rememberedMeasurer as Measurer
            composer.startReplaceableGroup(-3687241)
            var rememberedScope = composer.rememberedValue()
            if (rememberedScope === Composer.Empty) {
                rememberedScope = ConstraintLayoutScope()
                composer.updateRememberedValue(rememberedScope)
            }
            composer.endReplaceableGroup()
            val scope = rememberedScope as ConstraintLayoutScope
            composer.startReplaceableGroup(-3687241)
            var mutableState = composer.rememberedValue()
            if (mutableState === Composer.Empty) {
                // Starts as false and is shared with the layout call below, never read here.
                mutableState = mutableStateOf(false)
                composer.updateRememberedValue(mutableState)
            }
            composer.endReplaceableGroup()
            // The first element becomes the measure policy, the second the relayout callback
            // handed to the content.
            val layoutPair = rememberConstraintLayoutMeasurePolicy(scope, mutableState as MutableState<*>, constraintSet, composer)
            val measurePolicy = layoutPair.first as MeasurePolicy
            @Suppress("UNCHECKED_CAST")
            val function0 = layoutPair.second as () -> Unit
            val semanticsModifier = paddedModifier.semantics(
                false,
                SemanticsTestTagSetter(constraintSet)
            )
            // The content lambda is built with changed 0 and shares scope and constraintSet with
            // the measure policy.
            MultiMeasureLayout(
                semanticsModifier,
                composableLambda(
                    composer,
                    -819894182,
                    TransactionRowContent2(
                        scope,
                        0,
                        function0,
                        title,
                        hasIcon,
                        primaryText,
                        secondaryText,
                        type,
                        isEnabled,
                        onClick,
                        amount,
                        isPositive,
                        isSelected,
                    )
                ),
                measurePolicy,
                composer,
                48,
                0
            )
            composer.endReplaceableGroup()
        }
    }
}
