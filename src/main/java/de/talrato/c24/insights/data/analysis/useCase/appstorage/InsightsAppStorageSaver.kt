package de.talrato.c24.insights.data.analysis.useCase.appstorage

import de.talrato.c24.insights.data.remoteappstorage.RemoteAppStorageRepository
import de.talrato.c24.insights.data.remoteappstorage.data.RemoteAppStorageType

/**
 * Holds the RemoteAppStorageRepository publicly; declares no other member.
 */
class InsightsAppStorageSaver(
    val insightsRemoteAppStorageRepository: RemoteAppStorageRepository
) {
    /** The insightsRemoteAppStorageRepository under the name the view models read it by. */
    val repository: RemoteAppStorageRepository get() = insightsRemoteAppStorageRepository

    /** Stores true for the type and syncs it. */
    suspend fun updateBooleanValue(type: RemoteAppStorageType) = insightsRemoteAppStorageRepository.refreshStorage(type)
}
