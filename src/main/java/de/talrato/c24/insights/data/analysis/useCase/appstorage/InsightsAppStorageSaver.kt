package de.talrato.c24.insights.data.analysis.useCase.appstorage

import de.talrato.c24.insights.data.remoteappstorage.RemoteAppStorageRepository

/**
 * Holds the RemoteAppStorageRepository publicly; declares no other member.
 */
class InsightsAppStorageSaver(
    val insightsRemoteAppStorageRepository: RemoteAppStorageRepository
)
