/*
 * Merges each page of search results into the all-transactions state. When transactionsToBeCleared
 * is set, the page replaces the list; otherwise it is appended. Duplicates are then dropped, the
 * list is sorted, and the flag is cleared.
 */
package de.talrato.c24.pages.banking.allTransactions.componentmodels

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import kotlinx.coroutines.flow.update

class TransactionDedupeCollector(
    private val componentModel: AllTransactionsComponentModel,
) {
    suspend fun collect(collectedTransactions: List<TransactionWithCategory>) {
        val currentState = componentModel.state.value
        val transactionsToBeCleared = currentState.transactionsToBeCleared
        // Because the flag is reset to false below, only the first page after a fresh load
        // replaces the list, and every later page is appended.
        val currentList = if (transactionsToBeCleared) emptyList() else currentState.transactions
        // The current list comes first, so when a new item has the same key as a shown one, the
        // shown entry is kept.
        val allTransactions = currentList + collectedTransactions
        // Keeps the first transaction for each id, amount and counterpart combination
        val uniqueTransactions =
            allTransactions.distinctBy { it.id + it.amount + it.counterpart }

        val sortedTransactions = AccountScreenUtils.sortEntities(uniqueTransactions)
        componentModel.mutableState.update {
            it.copy(transactionsToBeCleared = false, transactions = sortedTransactions)
        }
    }
}
