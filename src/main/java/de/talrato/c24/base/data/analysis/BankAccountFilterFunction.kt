/*
 * Reads account names and pockets from the repository's DAOs on each call and returns them
 * together as UserAccountsToFilter.
 */
package de.talrato.c24.base.data.analysis

import de.talrato.c24.base.data.account.BankAccountType

private class BankAccountFilterFunction(
    private val repository: AnalysisFilterRepositoryImpl
) {
    operator fun invoke(): UserAccountsToFilter {
        // Only names of the five listed types pass; the pockets below are kept unfiltered.
        val accountList = repository.bankAccountDao.getAccountNames().filter {
            listOf(
                BankAccountType.C24Giro,
                BankAccountType.Checking,
                BankAccountType.Savings,
                BankAccountType.Creditcard,
                BankAccountType.Other
            ).contains(it.bankAccountType)
        }
        val pockets = repository.pocketDao.getAllPockets()
        return UserAccountsToFilter(accountList, pockets)
    }
}
