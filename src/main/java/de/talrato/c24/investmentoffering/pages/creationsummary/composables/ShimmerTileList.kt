package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.foundation.layout.W
import androidx.compose.foundation.layout.X
import androidx.compose.foundation.layout.b2
import androidx.compose.runtime.f3
import androidx.compose.runtime.n2
import androidx.compose.ui.layout.T
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.investmentoffering.composables.SummaryRowSkeleton

// Tile content with four shimmering summary rows in a column
class ShimmerTileList(
  val shimmer: com.valentinilk.shimmer.a_2,
) : Function3<X, androidx.compose.runtime.w, Int, Unit> {
  override fun invoke(tileScope: X, composer: androidx.compose.runtime.w, changed: Int) {
    // The composer may skip this content only when its scope is unchanged.
    if ((changed and 0x51) == 16 && composer.b()) {
      composer.j()
    } else {
      // Full width is applied before padding, so the padding sits inside the full-width bounds.
      val fullWidthModifier = b2.e(androidx.compose.ui.r.a, 1.0F)
      val paddedModifier = androidx.compose.foundation.layout.c.v(
        fullWidthModifier,
        AppTheme.dimensions(composer).contentPadding,
      )
      val spacing = AppTheme.dimensions(composer).contentPadding
      // Rows are spaced by contentPadding, the same amount as the edge padding.
      val verticalArrangement = androidx.compose.foundation.layout.B.g(spacing)
      composer.C(-483455358)
      val measurePolicy = W.a(verticalArrangement, androidx.compose.ui.b.n, composer)
      composer.C(-1323940314)
      val compositeKeyHash = composer.J()
      val localMap = composer.d()
      val nodeFactory = androidx.compose.ui.node.v.b
      val columnContent = T.k(paddedModifier)
      // If the applier is not of the expected type, this throws before the column node is emitted.
      if (composer.u() !is androidx.compose.runtime.e) {
        androidx.compose.material.icons.filled.a_2.S()
        throw NullPointerException()
      }
      composer.i()
      if (composer.s()) {
        composer.I(nodeFactory)
      } else {
        composer.e()
      }
      f3.a(composer, measurePolicy, androidx.compose.ui.node.v.g)
      f3.a(composer, localMap, androidx.compose.ui.node.v.f)
      val setCompositeKeyHash = androidx.compose.ui.node.v.j
      // The hash is written only for a new node or when it differs from the stored one.
      if (composer.s() || composer.D() != compositeKeyHash) {
        androidx.camera.core.impl.C.P(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
      }
      androidx.camera.core.impl.C.R(0, columnContent, n2.a(composer), composer, 2058660585)
      val rowShimmer = this.shimmer
      // Four identical skeleton rows all share this one shimmer value.
      SummaryRowSkeleton(8, 2, composer, null, rowShimmer)
      SummaryRowSkeleton(8, 2, composer, null, rowShimmer)
      SummaryRowSkeleton(8, 2, composer, null, rowShimmer)
      SummaryRowSkeleton(8, 2, composer, null, rowShimmer)
      // These four closings pair with the groups and node opened above, in reverse order. Adding
      // or removing one unbalances the composer.
      composer.L()
      composer.f()
      composer.L()
      composer.L()
    }
  }
}
