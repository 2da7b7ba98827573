package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.layout.modifierMaterializerOf
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.investmentoffering.composables.SummaryRowSkeleton
import androidx.compose.runtime.invalidApplier
import androidx.compose.foundation.layout.padding

// Tile content with four shimmering summary rows in a column
class ShimmerTileList(
  val shimmer: com.valentinilk.shimmer.Shimmer,
) : Function3<ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {
  override fun invoke(tileScope: ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
    // The composer may skip this content only when its scope is unchanged.
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Full width is applied before padding, so the padding sits inside the full-width bounds.
      val fullWidthModifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0F)
      val paddedModifier = fullWidthModifier.padding(
        AppTheme.dimensions(composer).contentPadding
      )
      val spacing = AppTheme.dimensions(composer).contentPadding
      // Rows are spaced by contentPadding, the same amount as the edge padding.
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
      val rowShimmer = this.shimmer
      // Four identical skeleton rows all share this one shimmer value.
      SummaryRowSkeleton(8, 2, composer, null, rowShimmer)
      SummaryRowSkeleton(8, 2, composer, null, rowShimmer)
      SummaryRowSkeleton(8, 2, composer, null, rowShimmer)
      SummaryRowSkeleton(8, 2, composer, null, rowShimmer)
      // These four closings pair with the groups and node opened above, in reverse order. Adding
      // or removing one unbalances the composer.
      composer.endReplaceableGroup()
      composer.endNode()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
    }
  }
}
