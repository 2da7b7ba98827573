/*
 * Callback object that passes back-press events on to onBackPressed of the view model.
 */
package de.talrato.c24.investmentoffering.pages.investmentamount.screen

import de.talrato.c24.investmentoffering.pages.investmentamount.viewmodel.InvestmentAmountActions

class BackPressedReference(private val viewModel: InvestmentAmountActions): () -> Unit {
  override fun invoke() {
    viewModel.onBackPressed()
  }
}
