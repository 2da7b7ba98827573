package de.talrato.c24.base.data.cache

import kotlinx.coroutines.CoroutineScope

internal class CacheWriter(
    private val store: CacheStore,
    private val key: String,
    private val value: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Gson writes a null value as the text "null", which reads back as null.
     */
    suspend fun write() {
        store.cacheDao.insertOne(CacheEntity(key, store.gson.toJson(value)))
    }

    /** Run as a coroutine block (CoroutineUtils.runOn), it writes the value. */
    override suspend fun invoke(p1: CoroutineScope) = write()

}
