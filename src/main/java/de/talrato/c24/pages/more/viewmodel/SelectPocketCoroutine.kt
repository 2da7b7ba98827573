package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils

/**
 * Opens the pocket matching [pocketId] and dismisses the pocket sheet.
 */
internal suspend fun MoreTabViewModel.selectPocketCoroutine(pocketId: String) {
  // item is null when no pocket has this account number; it is still passed on, and the sheet is
  // still dismissed.
  val item = pockets.find { it.accountNumber == pocketId }
  AccountScreenUtils.navigateToAccount(
    navigator = accountDetailNavigationHelper,
    account = item,
  )
  dismissPocketSheet()
}
