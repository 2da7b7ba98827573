package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.layout.modifierMaterializerOf
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.investmentoffering.composables.SummaryRow
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.padding

// Tile content listing every chosen debit account in a column
class DebitAccountListContent(
  val summary: ChosenDebitAccountsCardData,
) : Function3<ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {
  override fun invoke(tileScope: ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
    // The composer may skip this content only when its scope is unchanged.
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val modifierCompanion = androidx.compose.ui.Modifier
      val paddedModifier = modifierCompanion.padding(
        AppTheme.dimensions(composer).contentPadding
      )
      val spacing = AppTheme.dimensions(composer).contentPadding
      // Rows are spaced by the same contentPadding that pads the column edges.
      val verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing)
      composer.startReplaceableGroup(-483455358)
      val measurePolicy = columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Start, composer)
      composer.startReplaceableGroup(-1323940314)
      val compositeKeyHash = composer.compoundKeyHash
      val localMap = composer.currentCompositionLocalMap
      val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
      val columnContent = modifierMaterializerOf(paddedModifier)
      // If the applier is not of the expected type, this throws before the column node is emitted.
      if (composer.applier !is androidx.compose.runtime.Applier<*>) {
        invalidApplier()
        throw NullPointerException()
      }
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      Updater<ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
      Updater<ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
      val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
      // The hash is written only for a new node or when it differs from the stored one.
      if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
        androidx.camera.core.impl.C.P(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
      }
      androidx.camera.core.impl.C.R(0, columnContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
      composer.startReplaceableGroup(1113607928)
      // There is one row per account name, in list order, and every row carries the same label. An
      // empty list leaves an empty padded column.
      for (accountName in summary.accountNames) {
        SummaryRow(
          0, 60, composer, null,
          stringResource(
            composer,
            R.string.investment_offering_creation_summary_chosen_debit_account_label,
          ),
          accountName,
          null, false, false,
        )
      }
      composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup()
    }
  }
}
