/*
 * Builds the account filter data for the overview from the bank account and pocket repositories
 * plus a passed list of closed accounts.
 */
package de.talrato.c24.documentcenter.usecases

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.documentcenter.pages.main.viewModel.AccountsFilterList
import de.talrato.c24.documentcenter.data.ClosedAccount

class LoadOverviewUseCase(
    private val bankAccountRepository: BankAccountRepository,
    private val pocketRepository: PocketRepository,
) {
    suspend operator fun invoke(documents: List<ClosedAccount>): AccountsFilterList {
        val primaryAccounts = bankAccountRepository.getPrimaryAccount()
        val piggyBanks: List<PocketEntity> = pocketRepository.fetchSavingsTargets()
        // Only accounts whose isInternal flag is true reach the result; all others are dropped.
        val outbankAccounts = primaryAccounts.filter { it.isInternal }

        // Accounts and pockets are copied into new mutable lists, while the passed closed accounts
        // are used as given.
        return AccountsFilterList(
            accounts = outbankAccounts.toMutableList(),
            pockets = piggyBanks.toMutableList(),
            closedPockets = documents
        )
    }
}
