/*
 * Builds an InsightsAppStorageSaver for Koin over the RemoteAppStorageRepository from the calling
 * scope; whether it shares a repository instance with the deleter depends on that repository's
 * definition.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.appstorage.InsightsAppStorageSaver
import de.talrato.c24.insights.data.remoteappstorage.RemoteAppStorageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InsightsAppStorageSaverFactory :
    Function2<Scope, ParametersHolder, InsightsAppStorageSaver> {
    override fun invoke(p1: Scope, p2: ParametersHolder): InsightsAppStorageSaver {
        return InsightsAppStorageSaver(p1.get(clazz = RemoteAppStorageRepository::class))
    }
}
