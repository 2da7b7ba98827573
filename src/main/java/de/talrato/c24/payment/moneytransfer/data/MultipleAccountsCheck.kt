package de.talrato.c24.payment.moneytransfer.data

/**
 * Checks whether there is more than one account from which to select.
 */
class MultipleAccountsCheck(private val repository: MoneyTransferRepository) {
    /**
     * True only with two or more accounts; the full list is loaded on every call.
     */
    suspend operator fun invoke() = repository.loadAccounts().size > 1
}
