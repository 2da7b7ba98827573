package de.talrato.c24.insights.data.remoteappstorage

import de.talrato.c24.insights.data.remoteappstorage.data.RemoteAppStorageType

/**
 * Per-type app storage. Source form of the compiled RemoteAppStorageRepository (its Continuation
 * methods are the suspend members here). Implemented by [RemoteAppStorageRepository2].
 */
interface RemoteAppStorageRepository {
    fun getCachedApps(key: RemoteAppStorageType): List<*>?

    fun getStorageVersion(key: RemoteAppStorageType): Int?

    fun hasStorage(key: RemoteAppStorageType): Boolean

    fun isEnabled(): Boolean

    suspend fun loadAll()

    suspend fun refreshStorage(type: RemoteAppStorageType)

    suspend fun saveApps(type: RemoteAppStorageType, apps: ArrayList<String>?)

    suspend fun updateSettings(type: RemoteAppStorageType)
}
