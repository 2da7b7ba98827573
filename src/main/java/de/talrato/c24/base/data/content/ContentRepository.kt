package de.talrato.c24.base.data.content

import de.talrato.c24.base.data.content.oneClick.OneClickContentEntity
import de.talrato.c24.base.usecases.oneClick.OneClickContentUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ContentRepository {
    // Persists whether the one-click payout promotion tile was dismissed.
    fun setContentLoading(loading: Boolean)
    /**
     * Returns the cached prefix list. fetchOneClickContent is what fills that cache.
     */
    suspend fun getAllowedPhonePrefixes(): List<String>
    // Loads the imprint data and returns the response body.
    suspend fun clearOneClickContent(): Any?
    fun observeOneClickContent(): Flow<Boolean>
    // Fetches the allowed phone prefixes, caches them and reports success.
    suspend fun fetchOneClickContent(): Boolean
    /**
     * Success with a body stores it, success without one wipes all content, and failure changes
     * nothing.
     */
    suspend fun updateOneClickContent(update: OneClickContentUpdate)
    fun observeOneClickContentList(): Flow<List<OneClickContentEntity>>
}
