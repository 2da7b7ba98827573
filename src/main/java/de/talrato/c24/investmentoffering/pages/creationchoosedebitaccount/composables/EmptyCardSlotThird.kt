/*
 * Composable slot taking a ColumnScope that emits nothing, for places where a ColumnScope content
 * lambda is required but nothing should appear.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object EmptyCardSlotThird : @Composable (ColumnScope) -> Unit {
  @Composable
  override operator fun invoke(cardScope: ColumnScope) {
    // No card content
  }
}
