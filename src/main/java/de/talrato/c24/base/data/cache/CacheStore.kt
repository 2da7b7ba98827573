package de.talrato.c24.base.data.cache

import com.google.gson.Gson
import de.talrato.c24.base.util.CoroutineDispatchers

class CacheStore(
    val cacheDao: CacheDao,
    val schedulerProvider: CoroutineDispatchers,
) {
    /**
     * One Gson instance serves reading and writing, so both use the same mapping.
     */
    val gson: Gson = Gson()

    /** The dispatchers the cache runs its reads and writes on. */
    val scheduler: CoroutineDispatchers
        get() = schedulerProvider
}
