/*
 * Builds a coroutine action that asks the owner's use case to request all transactions.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import kotlinx.coroutines.CoroutineScope

typealias TransactionLoadAction = suspend CoroutineScope.() -> Unit

internal fun transactionLoadAction(owner: StartPageUseCase): TransactionLoadAction = {
    owner.requestAllTransactionsUseCase.requestAllTransactions()
}
