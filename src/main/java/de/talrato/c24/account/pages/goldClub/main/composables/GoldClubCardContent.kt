package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.compose.foundation.layout.X
import androidx.compose.foundation.layout.b2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.b1
import androidx.compose.ui.layout.T
import androidx.compose.ui.layout.v0
import androidx.compose.ui.r
import androidx.constraintlayout.compose.N
import androidx.constraintlayout.compose.o0
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

class GoldClubCardContent(
    private val onClick: Function0<Unit>,
) : Lambda<Unit>(3), Function3<X, Composer, Int, Unit> {
    override fun invoke(
        cardScope: X,
        composer: Composer,
        changed: Int,
    ) {
        // Skips when the masked flags equal 16 and skipping is allowed; for example, changed = 16
        // gives 16 and 0x51 = 16.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val state = androidx.compose.runtime.F.a
            val fullWidth = b2.e(r.a, 1.0f)
            val constraintLayout =
                androidx.compose.foundation.layout.c.v(
                    fullWidth,
                    AppTheme.shapes(composer).goldClubListCard,
                )
            composer.startReplaceableGroup(-270267587)
            // These three groups share one key and are told apart by their position, so their
            // order must not change.
            composer.startReplaceableGroup(-3687241)
            var layoutStateValue = composer.rememberedValue()
            // Created once with no keys, so the layout state survives every recomposition of this
            // card.
            if (layoutStateValue === Composer.Empty) {
                layoutStateValue = o0()
                composer.updateRememberedValue(layoutStateValue)
            }
            composer.endReplaceableGroup()
            val layoutState = layoutStateValue as o0
            composer.startReplaceableGroup(-3687241)
            var constraintScopeValue = composer.rememberedValue()
            if (constraintScopeValue === Composer.Empty) {
                constraintScopeValue = N()
                composer.updateRememberedValue(constraintScopeValue)
            }
            composer.endReplaceableGroup()
            val constraintScope = constraintScopeValue as N
            composer.startReplaceableGroup(-3687241)
            var section = composer.rememberedValue()
            // Created once with false and shared with the measure policy below.
            if (section === Composer.Empty) {
                section = androidx.compose.material.icons.filled.a_2.X(false)
                composer.updateRememberedValue(section)
            }
            composer.endReplaceableGroup()
            val policyPair =
                androidx.compose.ui.unit.v.S(constraintScope, section as b1, layoutState, composer)
            val measurePolicy = policyPair.first as v0
            // Handed to the hotline content, which calls it when the helper value it read at the
            // start has changed by the end.
            val onHelpersChanged = policyPair.second as Function0<Unit>
            T.a(
                androidx.compose.ui.semantics.r.b(constraintLayout, false, SemanticsTagApplier(layoutState)),
                androidx.compose.material.icons.filled.b
                    .r(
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
