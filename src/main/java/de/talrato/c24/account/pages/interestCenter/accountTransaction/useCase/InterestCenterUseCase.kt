package de.talrato.c24.account.pages.interestCenter.accountTransaction.useCase

import de.talrato.c24.account.pages.interestCenter.data.InterestCenterRepository

/**
 * Receives the interest center repository through its constructor and keeps it private.
 */
class InterestCenterUseCase(
    private val repository: InterestCenterRepository,
) {

    /**
     * Fetches the transactions of the account in the month from the server and stores them.
     */
    suspend fun loadData(accountNumber: String, year: String, month: String) =
        repository.fetchAccountTransactions(accountNumber, year, month)
}
