package de.talrato.c24.globalsearch.data

import kotlinx.coroutines.flow.Flow
import java.util.Date

/**
 * Source form of the global search repository: the searchable features are cached in the
 * database and refreshed from the server; the search history is stored locally.
 */
interface GlobalSearchRepository {
    suspend fun fetchSuggestions(query: String): List<GlobalSearchProfileFeature>

    /** Stores the query in the search history. */
    suspend fun fetchSearchResults(query: String)

    /** Refreshes the cached features from the server; null when the answer has no body. */
    suspend fun fetchProfileFeatures(): Unit?

    /** When the cached features were last updated, null when nothing is cached. */
    suspend fun fetchMoreTabFeatures(): Date?

    suspend fun submitSearch(query: String): List<GlobalSearchMoreTabFeature>

    fun getGlobalSearchHistory(): Flow<List<GlobalSearchHistoryEntity>?>
}
