/*
 * Its run method suspends until the view model's loadChooseDebitAccountInformation finishes and
 * adds nothing else.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.viewmodel

internal class LoadContinuation(
    val viewModel: ChooseDebitAccountViewModel,
) {
  public suspend fun run() {
    this.viewModel.loadChooseDebitAccountInformation()
  }
}
