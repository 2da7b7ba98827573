/*
 * A three-argument no-op callback of the same shape as IgnoreSelectionCallback, passed by
 * DebitAccountListPreview so its sample item reacts to no selection.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

object IgnoreSelectionCallbackPreview : (String, Boolean, String) -> Unit {
  override operator fun invoke(
    accountNumber: String,
    isPocket: Boolean,
    tourGuideAmountText: String
  ) {
    // No-op selection callback
  }
}
