package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.material3.Surface

// Shows the shimmer placeholder on a surface
object ScreenTopBarContent : Function2<androidx.compose.runtime.Composer, Int, Unit> {
  override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Mask 127 leaves the first seven parameters at their defaults. Only the content is
      // supplied.
      Surface(null, null, 0L, 0L, 0.0F, 0.0F, null, CreationSummaryShimmerContents.previewContent, composer, 12582912, 127)
    }
  }
}
