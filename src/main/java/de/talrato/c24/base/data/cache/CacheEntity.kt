package de.talrato.c24.base.data.cache

/**
 * value holds Gson JSON text; key is the lookup id.
 */
data class CacheEntity(
    val key: String,
    val value: String
)
