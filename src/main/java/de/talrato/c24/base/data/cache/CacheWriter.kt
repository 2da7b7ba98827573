package de.talrato.c24.base.data.cache

internal class CacheWriter(
    private val store: CacheStore,
    private val key: String,
    private val value: Any?,
) {
    /**
     * Gson writes a null value as the text "null", which reads back as null.
     */
    suspend fun write() {
        store.cacheDao.insertOne(CacheEntity(key, store.gson.toJson(value)))
    }

}
