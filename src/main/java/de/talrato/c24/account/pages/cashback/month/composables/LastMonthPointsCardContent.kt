package de.talrato.c24.account.pages.cashback.month.composables

import androidx.camera.core.impl.C
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlin.jvm.internal.Lambda
import kotlin.math.abs

/** Card content: a single row with the last month's points label and the points value. */
class LastMonthPointsCardContent(
    @JvmField val points: Int,
    @JvmField val preliminary: Boolean,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Draws one row inside contentPadding: the points label first, then the points value.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skips the body only when the changed bits under mask 0x51 equal 16 and the composer
        // allows skipping. Every other case draws again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val rowModifier = modifier.padding(AppTheme.shapes(composer).contentPadding)
            // Group keys are fixed literals. They must stay the same across recompositions or the
            // stored slots stop lining up.
            composer.startReplaceableGroup(693286680)
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val rowContent = modifierMaterializerOf(rowModifier)
            // Nodes are only emitted through an Applier. Any other applier ends in a
            // NullPointerException.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // Writes the key hash only on first insert, or when the stored value differs from the
            // current one.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                C.P(keyHash, composer, keyHash, setCompositeKeyHash)
            }
            C.R(0, rowContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val rowScope = RowScopeInstance
            val label = stringResource(composer, R.string.cashback_last_month_points)
            val labelStyle = AppTheme.dimensions(composer).labelStyle
            // The label is the only weighted child, so it gets all width left after the value is
            // measured, not 70% of the row.
            Text(
                label, with(rowScope) { modifier.weight(0.7F, true) }, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65532
            )
            // points is passed twice, signed and as a formatted absolute value, e.g. -120 gives
            // (-120, formatAmount(120)). preliminary fills the slot that MonthDetailsCardContent
            // fills with hidePoints.
            NavigationUtils2.MaskableText(
                stringResource(
                    R.string.cashback_month_details_points,
                    arrayOf<Any>(points, AccountScreenUtils.formatAmount(abs(points))),
                    composer
                ),
                emptyArray<String>(), null, AppTheme.dimensions(composer).amountStyle, 0, preliminary, null, null, 0,
                composer, 64, 468
            )
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup()
        }
    }
}
