/*
 * Invocable as a suspending function, it runs loadChooseDebitAccountInformation on the view model
 * and returns when that completes.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.viewmodel

internal class StartLoadingCoroutine(
    val viewModel: ChooseDebitAccountViewModel,
) {
  public suspend operator fun invoke() {
    return this.viewModel.loadChooseDebitAccountInformation()
  }
}
