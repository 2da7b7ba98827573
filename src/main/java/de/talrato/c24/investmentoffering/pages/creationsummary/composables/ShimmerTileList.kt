/*
 * Draws a fixed skeleton of four summary rows in a full-width, padded column spaced by
 * contentPadding, for use as a tile's content lambda. The Shimmer comes from the constructor, so
 * the owner decides which animation the rows join.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.investmentoffering.composables.SummaryRowSkeleton
import androidx.compose.foundation.layout.padding

// Tile content with four shimmering summary rows in a column
class ShimmerTileList(
  val shimmer: com.valentinilk.shimmer.Shimmer,
) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(tileScope: ColumnScope) {
    val fullWidthModifier = androidx.compose.ui.Modifier.fillMaxWidth()
    // fillMaxWidth comes before padding, so the padding is taken inside the full width rather than
    // added to it.
    val paddedModifier = fullWidthModifier.padding(
      AppTheme.dimensions.contentPadding
    )
    val spacing = AppTheme.dimensions.contentPadding
    val verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing)
    Column(paddedModifier, verticalArrangement = verticalArrangement) {
      // The qualified this reads the class's shimmer property inside the Column lambda, and all
      // four rows get that same instance.
      val rowShimmer = this@ShimmerTileList.shimmer
      SummaryRowSkeleton(shimmer = rowShimmer)
      SummaryRowSkeleton(shimmer = rowShimmer)
      SummaryRowSkeleton(shimmer = rowShimmer)
      SummaryRowSkeleton(shimmer = rowShimmer)
    }
  }
}
