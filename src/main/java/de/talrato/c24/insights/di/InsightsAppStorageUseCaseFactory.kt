/*
 * Builds an InsightsAppStorageUseCase for Koin, passing it the RemoteAppStorageRepository that p1
 * resolves; p2's parameters are unused, and a missing repository definition makes the lookup fail.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.appstorage.InsightsAppStorageUseCase
import de.talrato.c24.insights.data.remoteappstorage.RemoteAppStorageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InsightsAppStorageUseCaseFactory :
    Function2<Scope, ParametersHolder, InsightsAppStorageUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): InsightsAppStorageUseCase {
        return InsightsAppStorageUseCase(p1.get(clazz = RemoteAppStorageRepository::class))
    }
}
