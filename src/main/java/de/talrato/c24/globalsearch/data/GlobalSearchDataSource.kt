package de.talrato.c24.globalsearch.data

import de.talrato.c24.base.database.InsertRetryStore
import kotlinx.coroutines.flow.Flow

/**
 * The stored search history (global_search_history), on top of the insert-with-fallback operations
 * of [InsertRetryStore]. Both reads return at most the ten newest entries, newest first.
 */
abstract class GlobalSearchDataSource : InsertRetryStore() {
    /** Trims the history to its newest entries. */
    abstract suspend fun getFeature()

    abstract fun observeFeatures(): Flow<List<GlobalSearchHistoryEntity>?>

    abstract suspend fun loadHistory(): List<GlobalSearchHistoryEntity>
}
