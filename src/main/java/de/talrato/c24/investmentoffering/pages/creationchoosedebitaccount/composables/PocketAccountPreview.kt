/*
 * Composable preview of a selected pocket account. It renders the filters-package DebitAccountItem
 * with interest-pocket icon data at progress 50 and the no-op IgnoreSelectionCallback.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.runtime.Composable
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.documentcenter.composables.filters.DebitAccountItem

object PocketAccountPreview : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    // The unnamed arguments follow the data class order, so the two unnamed strings are the name
    // and the amount, and the unnamed true is selected.
    DebitAccountItem(
      InvestmentOfferingCreationChooseDebitAccountSelectionItem(
        accountNumber = "1",
        "Tagesgeldpocket “Sparen”",
        "20.600,00 €",
        isPocket = true,
        pocketIconData = PocketIconData(PocketType.PocketInterest, progress = 50),
        true,
        AccountType.C24Giro
      ),
      IgnoreSelectionCallback
    )
  }
}
