/*
 * Handles a conditions update. For a non-null entity, it launches a coroutine in the view model's
 * scope, builds the free deposit text from payIn.freeUsages and the current year, sets the deposit
 * chip's visibility and publishes the actions. A null entity changes nothing.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashSheet.viewModel

import android.app.Application
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.cash.data.database.CashConditionsEntity
import java.util.Calendar
import kotlinx.coroutines.launch

class ConditionsObserver(
  private val viewModel: CashSheetViewModel,
  private val app: Application
) : (CashConditionsEntity?) -> Unit {

  override fun invoke(conditionsEntity: CashConditionsEntity?) {
    conditionsEntity?.let {
      viewModel.viewModelScope.launch {
        // freeUsages is destructured: its first component is the current count and its second is
        // the max.
        val freeWithdrawalsMax = conditionsEntity.payIn.freeUsages.let { (_, max) -> max }
        // This count is not clamped. With current 4 and max 3, the text shows -1 and the chip
        // hides.
        val withdrawalsLeft = freeWithdrawalsMax.minus(
          conditionsEntity.payIn.freeUsages.let { (current) -> current }
        )
        // The year comes from the view model's calendarProvider.
        val year = viewModel.calendarProvider.getCurrentDate().get(Calendar.YEAR)

        viewModel.uiState.freeDepositText = app.getString(
          R.string.account_deposit_information_template_short,
          withdrawalsLeft,
          year
        )
        // The chip shows only while a free use remains. For example, max 3 and current 2 leaves 1,
        // so the chip shows.
        viewModel.uiState.showDepositChip = conditionsEntity.payIn.freeUsages.let { (current, max) ->
          max - current
        } > 0

        viewModel.publishActions()
      }
    }
  }
}
