/*
 * Runs a repository call for a query and reports the outcome as a Result rather than throwing; any
 * Throwable is logged and returned as a failure.
 */
package de.talrato.c24.globalsearch.usecase

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.globalsearch.data.GlobalSearchRepository
import org.koin.core.component.KoinComponent

class SaveSearchHistoryUseCase(
    private val globalSearchRepository: GlobalSearchRepository
) : KoinComponent {
    suspend operator fun invoke(query: String?): Result<Unit> {
        return try {
            // A null query throws here and so ends up as a failure result.
            globalSearchRepository.fetchSearchResults(query!!)
            Result.success(Unit)
        } catch (ioException: Throwable) {
            // The exception message is logged when present, otherwise a fixed fallback text.
            AccountScreenUtils.logInfo(
                this,
                ioException.message ?: "An Error occurred while trying to add an entry to the global search history"
            )
            Result.failure(ioException)
        }
    }
}
