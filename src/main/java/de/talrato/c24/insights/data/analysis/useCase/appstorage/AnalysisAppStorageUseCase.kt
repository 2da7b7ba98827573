package de.talrato.c24.insights.data.analysis.useCase.appstorage

import de.talrato.c24.insights.data.remoteappstorage.RemoteAppStorageRepository
import de.talrato.c24.insights.data.remoteappstorage.data.RemoteAppStorageType

/**
 * Holds the RemoteAppStorageRepository publicly.
 */
class AnalysisAppStorageUseCase(
    val analysisRemoteAppStorageRepository: RemoteAppStorageRepository
) {
    /** True only when a Boolean true is stored for the type. */
    fun getBooleanValue(type: RemoteAppStorageType): Boolean = analysisRemoteAppStorageRepository.hasStorage(type)
}
