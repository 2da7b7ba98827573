/*
 * Routes a contact-permission result to the contact list, the activation screen or the decline
 * screen, each entered for receiving money with the view model's current account state.
 */
package de.talrato.c24.pages.banking.sheets.receiveMoney.viewmodel

import de.talrato.c24.base.enums.ContactBookEntryEnum
import de.talrato.c24.base.util.PermissionResult

internal suspend fun contactPermissionNavigationCoroutine(
    it: PermissionResult,
    viewModel: ReceiveMoneyViewModel,
) {
  if (it == PermissionResult.GRANTED && viewModel.isContactBookVisible == true) {
    // The contact list opens with no amount and keeps the back stack.
    viewModel.navigator.navigateToContactListFragment(viewModel.accountState, ContactBookEntryEnum.ContactMoneyReceive, null, false)
  } else if (it == PermissionResult.NOT_GRANTED || viewModel.isContactBookVisible == false) {
    viewModel.navigator.navigateToContactActivation(
        viewModel.accountState,
        ContactBookEntryEnum.ContactMoneyReceive
    )
  } else if (it == PermissionResult.NEVER_ASK_SELECTED) {
    viewModel.navigator.navigateToContactDeclineFragment(
        viewModel.accountState,
        ContactBookEntryEnum.ContactMoneyReceive
    )
  }
}
