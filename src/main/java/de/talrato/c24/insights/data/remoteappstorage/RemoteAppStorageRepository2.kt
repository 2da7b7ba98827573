/*
 * Keeps a map of values per RemoteAppStorageType for the analysis namespace, stores it in
 * preferences and mirrors it to the remote app storage service. The init block restores the map
 * and a pending-sync flag from preferences. Each mutating call writes its local value, persists
 * with the flag set, then pushes through syncFromRemote. A successful response replaces the local
 * map with the server's data and clears the flag. loadAll only contacts the server while the flag
 * is set, so a push that failed is retried there.
 */
package de.talrato.c24.insights.data.remoteappstorage

import com.google.gson.JsonSyntaxException
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.analysisremoteappstorage.service.AppStorageResponse
import de.talrato.c24.base.data.analysisremoteappstorage.service.RemoteAppStorageService
import de.talrato.c24.base.data.analysisremoteappstorage.service.RemoteStorageKeys
import de.talrato.c24.base.util.ObjectMapTypeToken
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.insights.data.remoteappstorage.data.RemoteAppStorageType
import org.koin.core.component.KoinComponent

class RemoteAppStorageRepository2(
    private val prefsUtil: PreferenceStore,
    private val tokenHolder: TokenHolder,
    private val remoteAppStorageService: RemoteAppStorageService
) : RemoteAppStorageRepository, KoinComponent {

    private val syncNeededKey =
        "${RemoteStorageKeys.AnalysisNamespace.namespace}isSyncNeeded"
    private val storageKey =
        "${RemoteStorageKeys.AnalysisNamespace.namespace}dataStore"
    private var syncNeeded: Boolean = true
    private var storage: MutableMap<RemoteAppStorageType, Any?> = mutableMapOf()

    init {
        // Defaults to true, so a fresh install with no saved flag syncs on the first loadAll.
        syncNeeded = prefsUtil.getBoolean(syncNeededKey, true)
        val storageStr = prefsUtil.getString(storageKey, null)
        var storedMap: Map<String, Any?>? = null
        try {
            // A null or unreadable string leaves storedMap null, which parseStorage turns into an
            // empty map.
            storedMap = prefsUtil.gson.fromJson(storageStr, ObjectMapTypeToken().type)
        } catch (e: JsonSyntaxException) {
            // unreadable stored data is treated as an empty storage
        }
        storage = parseStorage(storedMap)
    }

    override fun getCachedApps(key: RemoteAppStorageType): List<*>? =
        runCatching { storage.getOrDefault(key, null) as? List<*> }.getOrNull()

    override suspend fun loadAll() {
        if (syncNeeded) {
            syncFromRemote()
        }
    }

    override fun hasStorage(key: RemoteAppStorageType): Boolean {
        // True only for a stored Boolean true; a missing key, a number or a list all give false.
        return storage.getOrDefault(key, null) as? Boolean ?: false
    }

    override fun getStorageVersion(key: RemoteAppStorageType): Int? {
        // After a JSON round trip a stored 1 comes back as 1.0, so the value goes through its
        // string form: "1.0" parses to 1, while an absent key gives "null" and a Boolean gives
        // "true", and both of those return null.
        return storage.getOrDefault(key, null).toString().toDoubleOrNull()?.toInt()
    }

    override suspend fun refreshStorage(type: RemoteAppStorageType) {
        storage[type] = true
        persist(shouldSync = true)
        syncFromRemote()
    }

    override fun isEnabled() = syncNeeded


    override suspend fun updateSettings(type: RemoteAppStorageType) {
        storage[type] = 1
        persist(shouldSync = true)
        syncFromRemote()
    }

    override suspend fun saveApps(type: RemoteAppStorageType, apps: ArrayList<String>?) {
        storage[type] = apps
        persist(shouldSync = true)
        syncFromRemote()
    }

    private fun Map<RemoteAppStorageType, Any?>._toMutableStringKeyedMap(): Map<String, Any?> {
        // Enum names are the keys used both in preferences and on the server, and parseStorage
        // reverses this with valueOf.
        return mapKeys { it.key.name }
    }

    private fun persist(shouldSync: Boolean) {
        val storageCopy: Map<String, Any?> = storage._toMutableStringKeyedMap()
        prefsUtil.putObject(storageKey, storageCopy)
        prefsUtil.putBoolean(syncNeededKey, shouldSync)
        syncNeeded = shouldSync
    }

    private suspend fun syncFromRemote() {
        val storageCopy: Map<String, Any?> = storage._toMutableStringKeyedMap()
        try {
            // An empty local map fetches the remote state instead of patching, so nothing empty is
            // pushed over the server's data.
            val res = if (storageCopy.isEmpty()) {
                remoteAppStorageService.getRemoteStorage(tokenHolder.getToken(), RemoteStorageKeys.AnalysisNamespace.namespace)
            } else {
                remoteAppStorageService.patchRemoteStorage(tokenHolder.getToken(), AppStorageResponse(storageCopy), RemoteStorageKeys.AnalysisNamespace.namespace)
            }
            // A non-success response changes nothing locally, so the flag keeps whatever value was
            // set before the call.
            if (res.isSuccessful) {
                storage = parseStorage(res.body()?.data)
                persist(shouldSync = false)
            }
        } catch (e: Exception) {
            // The local map is kept and a sync stays pending, so loadAll retries later.
            persist(shouldSync = true)
        }
    }

    private fun parseStorage(data: Map<String, Any?>?): MutableMap<RemoteAppStorageType, Any?> {
        return try {
            // One unknown key makes valueOf throw, and the catch then discards the whole map
            // rather than just that entry.
            data?.mapKeys { RemoteAppStorageType.valueOf(it.key) }?.toMutableMap() ?: mutableMapOf()
        }
        catch (e: IllegalArgumentException) {
            logInfo("[RemoteAppStorageRepository] toMutableMap() invalid key. ExceptionMessage: ${e.message}")
            mutableMapOf()
        }
    }

    companion object
}
