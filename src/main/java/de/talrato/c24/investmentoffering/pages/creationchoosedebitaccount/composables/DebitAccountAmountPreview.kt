/*
 * Composable preview that renders the documentcenter-package DebitAccountItem with an
 * AmountHeaderData built from two fixed euro strings.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.runtime.Composable
import de.talrato.c24.documentcenter.composables.DebitAccountItem

object DebitAccountAmountPreview : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    DebitAccountItem(
      AmountHeaderData("27.600,00 €", "0,00 €")
    )
  }
}
