package de.talrato.c24.base.usecases.transaction

/**
 * Exposes no members; the constructor only keeps the pager reference.
 */
class AccountTransactionsUseCase(
    private val requestTransactionsForAccountUseCase: TransactionPager,
) {

}
