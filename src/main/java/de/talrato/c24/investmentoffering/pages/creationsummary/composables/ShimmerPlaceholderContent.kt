/*
 * Wraps ShimmerPlaceholder as a no-argument composable lambda so it can be passed as content.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.runtime.Composable

object ShimmerPlaceholderContent : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The default modifier applies.
    ShimmerPlaceholder()
  }
}
