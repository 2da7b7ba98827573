package de.talrato.c24.globalsearch.data

import de.talrato.c24.base.database.InsertRetryStore
import java.util.Date

/**
 * The cached search features (the single row with id 1 of global_search_features), on top of the
 * insert-with-fallback operations of [InsertRetryStore].
 */
abstract class GlobalSearchDaoBase : InsertRetryStore() {
    /** updated_at of the cached features; null when nothing is cached. */
    abstract suspend fun replaceFeatures(): Date?

    /** The cached features row; null when nothing is cached. */
    abstract suspend fun clearFeatures(): GlobalSearchFeaturesEntity?
}
