/*
 * Koin factory function that assembles DashboardOrderUseCase from four insights app-storage use
 * cases and an analysis remote app-storage repository. The use cases get and update list and int
 * values. Every argument is named and resolved by type from the scope the definition is invoked
 * in.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.settings.DashboardOrderUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsUseCaseFactoryDefinition : Function2<Scope, ParametersHolder, DashboardOrderUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder) = with(scope) {
        DashboardOrderUseCase(
            updateListValueInsightsAppStorageUseCase = get(),
            getListValueInsightsAppStorageUseCase = get(),
            getIntValueInsightsAppStorageUseCase = get(),
            updateIntValueInsightsAppStorageUseCase = get(),
            analysisRemoteAppStorageRepository = get(),
        )
    }
}
