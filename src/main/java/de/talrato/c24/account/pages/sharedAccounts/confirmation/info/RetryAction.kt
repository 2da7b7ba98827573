/*
 * Function object that calls moreInfo on the given view model each time it is invoked.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.info

import de.talrato.c24.account.pages.sharedAccounts.confirmation.info.viewModel.SharedAccountsConfirmationInfoViewModel

internal class RetryAction(private val viewModel: SharedAccountsConfirmationInfoViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.moreInfo()
    }
}
