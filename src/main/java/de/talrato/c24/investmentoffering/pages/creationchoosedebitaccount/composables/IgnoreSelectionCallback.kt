/*
 * Selection callback that takes an account number, a pocket flag and amount text and ignores all
 * three; PocketAccountPreview passes it to DebitAccountItem.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

object IgnoreSelectionCallback : (String, Boolean, String) -> Unit {
  override operator fun invoke(
    accountNumber: String,
    isPocket: Boolean,
    tourGuideAmountText: String
  ) {
    // No-op selection callback
  }
}
