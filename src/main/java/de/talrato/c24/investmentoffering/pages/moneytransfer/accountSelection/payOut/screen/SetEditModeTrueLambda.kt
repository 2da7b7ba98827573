/*
 * Adapts the actions object into a no-argument function that calls setLoading(true).
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payOut.screen

class SetEditModeTrueLambda constructor(
  private val viewModel:PayOutAccountSelectionScreenActions
):()->Unit {
  override fun invoke():Unit = viewModel.setLoading(true)
}
