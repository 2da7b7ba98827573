/*
 * Parses each cache entity from an upstream flow into the given type with the store's Gson and
 * emits the result downstream. A null entity, or one whose JSON fails to parse, yields null. A
 * parse failure also deletes the entry under key, so later reads find nothing.
 */
package de.talrato.c24.base.data.cache

import com.google.gson.JsonParseException
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KClass

public class CacheFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val store: CacheStore,
    private val type: KClass<Any>,
    private val key: String
) : FlowCollector<CacheEntity?> {
    override suspend fun emit(value: CacheEntity?) {
        val result = try {
            store.gson.fromJson(value?.value, type.java)
        } catch (exception: JsonParseException) {
            store.cacheDao.deleteByKey(key)
            null
        }
        downstream.emit(result)
    }
}
