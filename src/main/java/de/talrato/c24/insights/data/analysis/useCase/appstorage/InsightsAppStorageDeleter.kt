package de.talrato.c24.insights.data.analysis.useCase.appstorage

import de.talrato.c24.insights.data.remoteappstorage.RemoteAppStorageRepository
import de.talrato.c24.insights.data.remoteappstorage.data.RemoteAppStorageType

/**
 * Holds the RemoteAppStorageRepository publicly.
 */
class InsightsAppStorageDeleter(
    val insightsRemoteAppStorageRepository: RemoteAppStorageRepository
) {
    /** Stores the list for the type and syncs it. */
    suspend fun saveApps(type: RemoteAppStorageType, apps: List<String>?) =
        insightsRemoteAppStorageRepository.saveApps(type, apps?.let { ArrayList(it) })
}
