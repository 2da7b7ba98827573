package de.talrato.c24.insights.data.analysis.useCase.appstorage

import de.talrato.c24.insights.data.remoteappstorage.RemoteAppStorageRepository
import de.talrato.c24.insights.data.remoteappstorage.data.RemoteAppStorageType

/**
 * Holds the RemoteAppStorageRepository publicly.
 */
class AnalysisAppStorageLoader(
    val analysisRemoteAppStorageRepository: RemoteAppStorageRepository
) {
    /** The stored number for the type; null when none is stored. */
    fun getIntValue(type: RemoteAppStorageType): Int? = analysisRemoteAppStorageRepository.getStorageVersion(type)
}
