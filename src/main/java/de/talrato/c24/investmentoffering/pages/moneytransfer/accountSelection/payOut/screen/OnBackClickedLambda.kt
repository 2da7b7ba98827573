/*
 * Adapts the actions object into a no-argument function that calls onBackClicked.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payOut.screen

class OnBackClickedLambda constructor(
  private val viewModel:PayOutAccountSelectionScreenActions
):()->Unit {
  override fun invoke():Unit = viewModel.onBackClicked()
}
