package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

// Empty content of a skeleton card
object CardEmptyContentC : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(cardScope: ColumnScope) {
    // Nothing to draw.
  }
}
