package de.talrato.c24.account.pages.interestCenter.accountTransaction.useCase

import de.talrato.c24.account.pages.interestCenter.data.InterestCenterRepository

/**
 * Receives the interest center repository through its constructor and keeps it private.
 */
class TransactionsUseCase(
    private val repository: InterestCenterRepository,
) {

    /**
     * The stored transactions of the account in the month.
     */
    fun getData(accountNumber: String, year: String, month: String) =
        repository.observeAccountTransactions(accountNumber, year, month)
}
