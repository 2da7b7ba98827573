/*
 * Starts observing the source that matches the account type. POCKETS_ACCOUNT observes pockets
 * through SearchObserver case 5, and MAIN_ACCOUNT or KM_ACCOUNT observe transactions through case
 * 6, which the observer's else branch handles. Without an account number, nothing is observed.
 */
package de.talrato.c24.payment.search.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.base.data.search.SearchAccountType

@Suppress("ForbidWildcardGenericsRule")
internal suspend fun SearchTransactionsViewModel.loadAccountDataCoroutine() {
    val accountId = searchTransactionData.accountNumber ?: return
    if (searchTransactionData.searchTransactionEnum == SearchAccountType.POCKETS_ACCOUNT) {
        observeWithSource(loadingStateData, pocketRepository.getPockets(accountId), SearchObserver(5, this))
    }
    if (searchTransactionData.searchTransactionEnum == SearchAccountType.MAIN_ACCOUNT ||
        searchTransactionData.searchTransactionEnum == SearchAccountType.KM_ACCOUNT
    ) {
        observeWithSource(loadingStateData, transactionRepository.getTransactions(accountId), SearchObserver(6, this))
    }
}
