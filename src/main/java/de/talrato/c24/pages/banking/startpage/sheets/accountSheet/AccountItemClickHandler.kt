/*
 * Forwards row actions from the account sheet's list to the fragment's view model.
 */
package de.talrato.c24.pages.banking.startpage.sheets.accountSheet

import de.talrato.c24.base.delegates.action.DelegateAction
import de.talrato.c24.pages.banking.startpage.sheets.accountSheet.adapter.AccountSheetActionListener
import de.talrato.c24.pages.banking.startpage.sheets.accountSheet.data.AccountAction

class AccountItemClickHandler(
  private val fragment: AccountBottomSheetFragment
) : AccountSheetActionListener {
  override fun onAction(action: DelegateAction) {
    // Every action passed in must be an AccountAction; any other DelegateAction fails the cast
    // with a ClassCastException.
    fragment.viewModel.onItemClicked(action as AccountAction)
  }
}
