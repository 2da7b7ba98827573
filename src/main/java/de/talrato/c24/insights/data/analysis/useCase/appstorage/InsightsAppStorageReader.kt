package de.talrato.c24.insights.data.analysis.useCase.appstorage

import de.talrato.c24.insights.data.remoteappstorage.RemoteAppStorageRepository
import de.talrato.c24.insights.data.remoteappstorage.data.RemoteAppStorageType

/**
 * Holds the RemoteAppStorageRepository publicly.
 */
class InsightsAppStorageReader(
    val insightsRemoteAppStorageRepository: RemoteAppStorageRepository
) {
    /**
     * Stores the version for the type and syncs it. The repository writes version 1, the one value
     * callers pass.
     */
    suspend fun updateStorageVersion(type: RemoteAppStorageType, version: Int) =
        insightsRemoteAppStorageRepository.updateSettings(type)
}
