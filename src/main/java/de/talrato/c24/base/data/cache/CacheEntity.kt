/*
 * Holds one cache row: a key and the Gson JSON text stored for it.
 */
package de.talrato.c24.base.data.cache

data class CacheEntity(
    @JvmField val key: String,
    @JvmField val value: String
)
