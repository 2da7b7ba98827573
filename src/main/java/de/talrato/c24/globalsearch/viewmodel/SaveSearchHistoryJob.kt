/*
 * Saves a search query to history by running the use case's save-entries block on its IO
 * dispatcher, off the caller's thread.
 */
package de.talrato.c24.globalsearch.viewmodel

import de.talrato.c24.globalsearch.usecase.GlobalSearchSources
import de.talrato.c24.globalsearch.usecase.LaunchSaveEntriesCoroutine
import kotlinx.coroutines.withContext

internal class SaveSearchHistoryJob(private val useCase: GlobalSearchSources) {

    suspend operator fun invoke(searchQuery: String) {
        withContext(useCase.schedulerProvider.ioDispatcher, LaunchSaveEntriesCoroutine(useCase, searchQuery))
    }
}
