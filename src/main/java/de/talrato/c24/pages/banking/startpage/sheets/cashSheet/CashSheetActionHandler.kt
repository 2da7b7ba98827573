/*
 * Turns a tapped action item into navigation on the sheet's view model. The call runs in the view
 * model's scope through launchSingleJob.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashSheet

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.delegates.action.DelegateAction
import de.talrato.c24.pages.banking.startpage.sheets.cashSheet.adapter.CashSheetActionListener
import de.talrato.c24.pages.banking.startpage.sheets.cashSheet.data.CashSheetAction

class CashSheetActionHandler(private val fragment: CashBottomSheetFragment) : CashSheetActionListener {

  override fun onAction(action: DelegateAction) {
    // The cast throws for any DelegateAction that is not a CashSheetAction. After the cast, the
    // when matches Withdraw and Deposit.
    action as CashSheetAction
    with(fragment.viewModel) {
      viewModelScope.launchSingleJob {
        when (action) {
          CashSheetAction.Withdraw -> navigateToWithdrawal()
          CashSheetAction.Deposit -> navigateToDeposit()
        }
      }
    }
  }
}
