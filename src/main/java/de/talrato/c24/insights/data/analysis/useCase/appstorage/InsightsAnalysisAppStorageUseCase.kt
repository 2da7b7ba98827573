package de.talrato.c24.insights.data.analysis.useCase.appstorage

import de.talrato.c24.insights.data.remoteappstorage.RemoteAppStorageRepository
import de.talrato.c24.insights.data.remoteappstorage.data.RemoteAppStorageType

/**
 * Holds the RemoteAppStorageRepository publicly.
 */
class InsightsAnalysisAppStorageUseCase(
    val insightsAnalysisRemoteAppStorageRepository: RemoteAppStorageRepository
) {
    /** The stored list for the type; null when none is stored. */
    @Suppress("UNCHECKED_CAST")
    fun getCachedApps(type: RemoteAppStorageType): List<String>? =
        insightsAnalysisRemoteAppStorageRepository.getCachedApps(type) as List<String>?
}
