package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.runtime.Composable
import androidx.compose.material3.Surface

// Shows the shimmer placeholder on a surface
object ScreenTopBarContent : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Only the content is supplied.
    Surface(content = ShimmerPlaceholderContent)
  }
}
