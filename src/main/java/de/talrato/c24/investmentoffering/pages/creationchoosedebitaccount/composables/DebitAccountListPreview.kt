/*
 * Composable preview that builds one unselected, non-pocket C24Giro selection item and renders it
 * with the filters-package DebitAccountItem.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.runtime.Composable
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.documentcenter.composables.filters.DebitAccountItem

object DebitAccountListPreview : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    val selectionItem =
      InvestmentOfferingCreationChooseDebitAccountSelectionItem(
        "1",
        "Example Account",
        "0,00 €",
        isPocket = false,
        pocketIconData = null,
        false,
        AccountType.C24Giro
      )
    // IgnoreSelectionCallbackPreview does nothing, so any selection the item reports has no effect
    // in the preview.
    DebitAccountItem(selectionItem, IgnoreSelectionCallbackPreview)
  }
}
