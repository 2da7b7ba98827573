/*
 * Takes each RoundingUpData emission and pushes it into the view model: it flags whether a
 * rounding value is present and rebuilds the amount list through the view model's item factory.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.amount

import de.talrato.c24.account.pages.savingsRules.roundingUp.RoundingUpData
import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.amount.viewModel.RoundingUpAmountViewModel

class RoundingUpDataCollector(
  private val viewModel: RoundingUpAmountViewModel
) : suspend (RoundingUpData) -> Unit {
  suspend fun emit(
    roundingUpData: RoundingUpData
  ) = when {
    else -> {
      // A null roundingValue means no amount is chosen, so isAmountSet becomes false.
      viewModel.isAmountSet.value = roundingUpData.roundingValue != null
      viewModel.amounts.value = viewModel.dataManager.buildItems(roundingUpData)
    }
  }

  override suspend fun invoke(roundingUpData: RoundingUpData) {
    emit(roundingUpData)
  }
}
