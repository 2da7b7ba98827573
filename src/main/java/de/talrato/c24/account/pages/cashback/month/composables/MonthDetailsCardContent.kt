package de.talrato.c24.account.pages.cashback.month.composables

import androidx.camera.core.impl.C
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.invalidApplier
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDecimalAmount
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlin.jvm.internal.Lambda
import kotlin.math.abs

/**
 * Card content: the cashback icon next to a column with the month's points and
 * a description text.
 */
class MonthDetailsCardContent(
    @JvmField val preliminary: Boolean,
    @JvmField val description: String,
    @JvmField val points: Int,
    @JvmField val hidePoints: Boolean,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Lays out the icon beside a column holding the points row and the description. Nodes open in
     * the order outer row, column, inner row.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skips only when the changed bits under mask 0x51 equal 16 and the composer allows
        // skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val rowModifier = modifier.padding(AppTheme.shapes(composer).contentPadding)

            // Outer row: icon and text column
            composer.startReplaceableGroup(693286680)
            // Kept in locals because the inner points row below reuses the same arrangement and
            // alignment.
            val horizontalArrangement = Arrangement.Start
            val verticalAlignment = Alignment.Top
            val rowPolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            // One node factory serves all three layout nodes in this card.
            val factory = ComposeUiNode.Constructor
            val rowContent = modifierMaterializerOf(rowModifier)
            // Nodes are only emitted through an Applier. Any other applier ends in a
            // NullPointerException.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // The first composition creates the node. Later passes reuse the existing one in the
            // same position.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Kept so the column and the inner row write their policy and locals through the same
            // setters.
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // Writes the key hash only on insert or when the stored value differs.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                C.P(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
            }
            C.R(0, rowContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val rowScope = RowScopeInstance
            val icon = ActionIcon(IconSet.DRAWABLE, R.drawable.ic_qacashback)
            val iconAlignment = BiasAlignment(3.0F, 3.0F)
            // The icon is centred vertically in the outer row and sized by the theme's iconSize.
            NavigationUtils2.Icon(
                icon,
                with(rowScope) { modifier.align(Alignment.CenterVertically) }.size(AppTheme.shapes(composer).iconSize),
                0L, 0L, null, false, iconAlignment, 0.0F, false, 0.9F, null, 0.0F, composer, 806879240, 0, 3516
            )

            // Column: points row and description
            val columnModifier = modifier.padding(horizontal = AppTheme.shapes(composer).contentPadding)
            // The column's key differs from the rows' key, so the slot table tells the two kinds
            // of layout apart.
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnContent = modifierMaterializerOf(columnModifier)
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
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                C.P(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            C.R(0, columnContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

            // Inner row: points and, unless hidden, the formatted amount
            composer.startReplaceableGroup(693286680)
            val pointsRowPolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val pointsRowKeyHash = composer.compoundKeyHash
            val pointsRowLocalMap = composer.currentCompositionLocalMap
            // The inner row takes the bare Modifier, because the column around it already carries
            // the horizontal padding.
            val pointsRowContent = modifierMaterializerOf(modifier)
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
            Updater<ComposeUiNode>(composer).set(pointsRowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(pointsRowLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != pointsRowKeyHash) {
                C.P(pointsRowKeyHash, composer, pointsRowKeyHash, setCompositeKeyHash)
            }
            C.R(0, pointsRowContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val points = this.points
            // The header gets the signed points as text, while the amount below uses the absolute
            // value, e.g. -250 gives "-250" and formatAmount(250).
            val headerText = stringResource(
                R.string.cashback_month_details_header_points,
                arrayOf<Any>(formatDecimalAmount(points.toString(), true)),
                composer
            )
            val headerStyle = AppTheme.dimensions(composer).headerStyle
            val hidden = hidePoints
            NavigationUtils2.MaskableText(
                headerText, emptyArray<String>(), null, headerStyle, 0, hidden, null, null, 0, composer, 64, 468
            )
            // The conditional text has its own group, so toggling hidePoints changes only this
            // group's content.
            composer.startReplaceableGroup(-227628530)
            // The amount appears only while the points are not hidden. It sits on the row's bottom
            // edge after itemSpacing.
            if (!hidden) {
                val amountText = AccountScreenUtils.formatAmount(abs(points))
                val amountStyle = AppTheme.dimensions(composer).amountStyle
                Text(
                    amountText,
                    with(rowScope) { modifier.align(Alignment.Bottom) }
                        .padding(start = AppTheme.shapes(composer).itemSpacing),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, composer, 0,
                    0, 65532
                )
            }
            composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup()

            val descriptionText: String
            // Each branch has its own group key, so switching preliminary replaces the group
            // instead of reusing the other branch's slots.
            if (preliminary) {
                composer.startReplaceableGroup(1068656106)
                descriptionText = stringResource(
                    R.string.cashback_month_details_header_description_preliminary,
                    arrayOf<Any>(description),
                    composer
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1068883894)
                descriptionText = stringResource(
                    R.string.cashback_month_details_header_description,
                    arrayOf<Any>(description),
                    composer
                )
                composer.endReplaceableGroup()
            }

            // The description has no modifier and sits below the points row inside the column's
            // padding.
            Text(
                descriptionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTheme.dimensions(composer).descriptionStyle, composer, 0, 0, 65534
            )
            composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup()
        }
    }
}
