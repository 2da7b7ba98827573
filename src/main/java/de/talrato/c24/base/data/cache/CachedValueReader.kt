package de.talrato.c24.base.data.cache

import com.google.gson.JsonParseException
import kotlin.reflect.KClass

/**
 * Reads the entry under key as type; a missing entry gives null.
 */
internal class CachedValueReader(
    private val store: CacheStore,
    private val key: String,
    private val type: KClass<Any>,
) {
    // An entry that no longer parses is dropped from the cache
    suspend fun read() = try {
        store.gson.fromJson(store.cacheDao.getByKey(key)?.value, type.java)
    } catch (exception: JsonParseException) {
        store.cacheDao.deleteByKey(key)
        null
    }

}
