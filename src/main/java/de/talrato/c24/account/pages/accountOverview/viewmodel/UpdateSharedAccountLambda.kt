/*
 * Cancels the shared-account invitation keyed by the given account's number through the view
 * model's shared account repository; any failure propagates to the caller.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

import de.talrato.c24.base.data.account.BankAccount

internal class UpdateSharedAccountLambda(
    private val viewModel: AccountOverviewViewModel,
    private val account: BankAccount,
) {
    suspend operator fun invoke() {
        viewModel.sharedAccountRepository
            .cancelInvitation(account.accountNumber)
    }
}
