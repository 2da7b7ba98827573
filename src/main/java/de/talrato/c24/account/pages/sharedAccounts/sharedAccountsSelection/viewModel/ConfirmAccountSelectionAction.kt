/*
 * Handles a chosen account or pocket. It asks the shared-account repository for that account
 * number's pending invitations, then either posts an error dialog when no share is left or
 * navigates to the invitation screen.
 */
package de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.viewModel

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.delegates.accountSelection.AccountData
import de.talrato.c24.base.lifecycle.ConsumableValue

class ConfirmAccountSelectionAction(
    private val viewModel: SharedAccountsSelectionViewModel,
    private val accountData: AccountData,
) {

    suspend operator fun invoke() {
        val existingInvitations =
            viewModel.sharedAccountRepository.confirmInvitation(accountData.accountNumber)?.size
                ?: 0

        // A null result from confirmInvitation counts as zero invitations. For example, a limit of
        // 3, a used count of 2 and one pending invitation give 3 - 2 - 1 = 0, so the dialog is
        // shown with a quantity of 3. If the limit or the used count is null, the check is skipped
        // and navigation goes ahead.
        val sharesLimit = accountData.sharesLimit
        val usedSharesCount = accountData.usedSharesCount

        // No shares left once pending invitations are counted.
        if (sharesLimit != null &&
            usedSharesCount != null &&
            sharesLimit - usedSharesCount - existingInvitations == 0
        ) {
            viewModel.dialogEvent.setValue(
                ConsumableValue(
                    DialogData(
                        title = viewModel.app.getString(R.string.shared_account_selection_error_title),
                        message = viewModel.app.resources.getQuantityString(
                            R.plurals.shared_account_selection_error_message,
                            usedSharesCount + existingInvitations,
                            usedSharesCount + existingInvitations,
                        ),
                        positiveButton = viewModel.app.getString(R.string.dialog_ok),
                    ),
                ),
            )
        } else {
            // In rows built by the data manager, accounts always have a null pocketIconData, so
            // this flag is false for every account.
            viewModel.navigationDelegate.navigateToSharedAccountInvitation(
                accountData.accountNumber,
                accountData.accountName,
                accountData.pocketIconData != null,
            )
        }
    }
}
