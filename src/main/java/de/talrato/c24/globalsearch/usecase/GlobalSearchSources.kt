package de.talrato.c24.globalsearch.usecase

import de.talrato.c24.base.globalsearch.data.SearchDataSource
import de.talrato.c24.base.util.CoroutineDispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Groups the data sources with a CoroutineDispatchers instance so both travel together.
 */
class GlobalSearchSources(
    val dataSources: List<SearchDataSource>,
    val schedulerProvider: CoroutineDispatchers
) {
    /**
     * Runs the search for [searchTerm] in every data source at once, off the main thread; each
     * source publishes its hits on its own results flow. Returns when all sources are done, and
     * cancelling the caller cancels every running search.
     */
    suspend fun execute(searchTerm: String) = withContext(schedulerProvider.ioDispatcher) {
        dataSources.forEach { source -> launch { source.search(searchTerm) } }
    }
}
