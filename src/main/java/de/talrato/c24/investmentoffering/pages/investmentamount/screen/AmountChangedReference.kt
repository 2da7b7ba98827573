/*
 * Callback object that forwards amount edits from the screen to setAmount on the view model.
 */
package de.talrato.c24.investmentoffering.pages.investmentamount.screen

import de.talrato.c24.investmentoffering.pages.investmentamount.viewmodel.InvestmentAmountActions

class AmountChangedReference(private val viewModel: InvestmentAmountActions) : (Double?) -> Unit {
  override fun invoke(amount: Double?) {
    // A null amount is sent on as 0.0.
    viewModel.setAmount(amount ?: 0.0)
  }
}
