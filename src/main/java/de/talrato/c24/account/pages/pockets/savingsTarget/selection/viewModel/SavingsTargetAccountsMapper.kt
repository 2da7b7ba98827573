/*
 * Turns the pocket list and the discreet-mode flag into the account-selection UI state. It keeps
 * only the pockets that pass isSharedUserMissing, stores them on the view model for later lookup,
 * and writes one SelectionAccount per kept pocket with a subtitle that shows either the existing
 * savings target or a no-target text.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.selection.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.selection.screen.isSharedUserMissing
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonUiCompose.generic.accountSelection.SelectionAccount
import kotlinx.coroutines.flow.update

class SavingsTargetAccountsMapper(
  private val viewModel: SavingsTargetSelectionViewModel,
  private val textProvider: PluralStringResources
) {
  suspend fun map(accounts: List<PocketEntity>, targetEnabled: Boolean) {
    val filteredAccounts = accounts.filter { it.isSharedUserMissing() }
    // The stored list is the same filtered list that is shown, so an account number picked on
    // screen can be found by onAccountSelected.
    viewModel.pockets = filteredAccounts

    viewModel.uiState.update { currentState ->
      currentState.copy(
        hasBackButton = true,
        accounts = filteredAccounts.map {
          val targetAmount = it.savingsTarget?.amount?.toFloatOrNull()
          // A target counts only if its amount parses as a float above zero, e.g. "250" counts,
          // while "0", "abc" or no target at all give the no-target subtitle.
          val hasExistingTarget = targetAmount != null && targetAmount > 0f
          val subTitle = if (hasExistingTarget) {
            textProvider.getFormattedString(
              R.string.savings_target_account_selection_with_target,
              it.savingsTarget?.amount?.toDoubleOrNull()?.formatCurrency(),
            )
          } else {
            textProvider.getString(R.string.savings_target_account_selection_no_target)
          }
          // discreetModeEnabled is set only when discreet mode is on and the pocket has a target,
          // e.g. mode on with amount "250" gives true, and mode on with "0" gives false.
          SelectionAccount(
            account = it,
            subTitle = subTitle,
            discreetModeEnabled = targetEnabled && hasExistingTarget
          )
        },
      )
    }
  }
}
