/*
 * Implements GlobalSearchRepository by passing each operation to a one-shot helper class. Each
 * helper receives this repository and reads its public service, DAOs, token holder and time
 * provider. Query filtering, history saving and the network refresh first switch to the default
 * dispatcher. History is exposed as a single flow from the history DAO.
 */
package de.talrato.c24.globalsearch.data

import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

internal class GlobalSearchRepositoryImpl(
    val globalSearchService: GlobalSearchService,
    val globalSearchFeaturesDao: GlobalSearchDaoBase,
    val globalSearchHistoryDao: GlobalSearchDataSource,
    val tokenHolder: TokenHolder,
    private val schedulerProvider: CoroutineDispatchers,
    val timeSynchronizer: TimeProvider
) : GlobalSearchRepository {

    /**
     * Built once at construction and shared by every getGlobalSearchHistory caller.
     */
    private val historyFlow = globalSearchHistoryDao.observeFeatures()

    override fun getGlobalSearchHistory(): Flow<List<GlobalSearchHistoryEntity>?> = historyFlow

    /**
     * Returns the more-tab features that match the query and does the filtering on the default
     * dispatcher.
     */
    override suspend fun submitSearch(query: String): List<GlobalSearchMoreTabFeature> =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            FilterMoreTabFeatures(
                repository = this@GlobalSearchRepositoryImpl,
                query = query
            ).invoke()
        }

    /**
     * Calls the features DAO directly, with no switch of dispatcher, and returns whatever
     * replaceFeatures returns.
     */
    override suspend fun fetchMoreTabFeatures() = globalSearchFeaturesDao.replaceFeatures()
    /**
     * Returns the stored profile features that match the query, filtered through
     * FilterProfileFeatures on the default dispatcher.
     */
    override suspend fun fetchSuggestions(query: String): List<GlobalSearchProfileFeature> =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            FilterProfileFeatures(
                repository = this@GlobalSearchRepositoryImpl,
                query = query
            ).invoke()
        }

    /**
     * Only records the query in search history and returns nothing.
     */
    override suspend fun fetchSearchResults(query: String) {
        withContext(schedulerProvider.getDefaultDispatcher()) {
            SaveSearchHistoryEntry(
                repository = this@GlobalSearchRepositoryImpl,
                query = query
            ).invoke()
        }
    }


    /**
     * Runs the network refresh of both feature lists. Null means the response had no body, Unit
     * means the lists were stored, and failures surface as network exceptions.
     */
    override suspend fun fetchProfileFeatures(): Unit? =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            RefreshSearchFeatures(
                repository = this@GlobalSearchRepositoryImpl
            ).invoke()
        }
}
