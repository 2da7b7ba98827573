package de.talrato.c24.base.usecases.transaction

/**
 * Exposes no members; the constructor only keeps the pager reference.
 */
class AccountTransactionsUseCase(
    private val requestTransactionsForAccountUseCase: TransactionPager,
) {
    /** The repository behind this use case, for callers that ask it directly. */
    val repository: TransactionPager get() = requestTransactionsForAccountUseCase
}
