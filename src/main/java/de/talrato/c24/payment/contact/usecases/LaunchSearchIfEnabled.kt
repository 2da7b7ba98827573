/*
 * Launches a coroutine that loads one page of transaction search results, or returns null when
 * pagination reports no more entries.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.base.data.Pagination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LaunchSearchIfEnabled(
    private val pagination: Pagination?,
    private val repository: ContactRequestUseCase,
    private val query: String?,
    private val secondQuery: String?,
) {
    fun launch(coroutineScope: CoroutineScope): Job? {

        // A null pagination starts loading; more being false or null stops it.
        if (pagination != null && pagination.more != true) return null
        return coroutineScope.launch {
            repository.searchTransactionRepository.searchTransactionsPage(
                searchTerm = query.orEmpty(),
                accountNumber = secondQuery.orEmpty(),
                page = pagination?.offset?.toInt() ?: 0,
            )
        }
    }
}
