/*
 * Syncs the bank account, then writes the free withdrawal text and the withdraw chip's visibility
 * into the view model's uiState. It publishes the actions once both values are set.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashSheet.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nullIfBlank
import de.talrato.c24.base.util.DateUtils
import kotlin.math.max

class ChipTextUpdate(
  private val viewModel: CashSheetViewModel,
) {

  suspend operator fun invoke() {

    // A null account leaves the text null and hides the chip, because max and current then both
    // fall back to 0.
    val updatedAccount = viewModel.bankAccountRepository.syncAccounts()

    viewModel.uiState.freeWithdrawText = updatedAccount?.let { bankAccount ->
      viewModel.app.run {
        val max = bankAccount.freeWithdrawalsMax
        val afreeWithdrawalsUntil = bankAccount.freeWithdrawalsUntil
        // The text needs an until date. With max 5 and current 7, the count is max(5 - 7, 0) = 0.
        // With max 0, the no-withdrawal template is used instead. Without a date, an empty string
        // goes to nullIfBlank.
        if (afreeWithdrawalsUntil != null && max > 0) {
          val withdrawalsLeft = max(
            max - bankAccount.freeWithdrawalsCurrent,
            0
          )
          getString(
            R.string.account_withdrawal_information_template_short,
            withdrawalsLeft,
            DateUtils.formatFreeWithdrawalsDate(
              context = this,
              date = afreeWithdrawalsUntil
            )
          )
        } else if (afreeWithdrawalsUntil != null && max == 0) {
          getString(
            R.string.account_overview_header_text_no_withdrawal,
            DateUtils.formatFreeWithdrawalsDate(
              context = this,
              date = afreeWithdrawalsUntil
            )
          )
        } else {
          ""
        }
      }
    }.nullIfBlank()


    val freeWithdrawalsMax = updatedAccount?.freeWithdrawalsMax ?: 0
    val freeWithdrawalsCurrent = updatedAccount?.freeWithdrawalsCurrent ?: 0
    // This check is not clamped. With max 5 and current 5 the result is 0, so the chip hides. The
    // chip also hides when max is 0, even if the text mentions a date.
    viewModel.uiState.showWithdrawChip = freeWithdrawalsMax - freeWithdrawalsCurrent > 0

    viewModel.publishActions()
  }
}
