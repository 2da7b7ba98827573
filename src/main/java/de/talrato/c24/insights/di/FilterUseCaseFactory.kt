/*
 * Builds a GetFilterStateForFilterTypeUseCase for Koin from an analysis filter store and plural
 * string resources found in the scope.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.filter.GetFilterStateForFilterTypeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FilterUseCaseFactory : Function2<Scope, ParametersHolder, GetFilterStateForFilterTypeUseCase> {
    /**
     * The ParametersHolder is unused, so every dependency must be declared in the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetFilterStateForFilterTypeUseCase(
        analysisFilterStore = scope.get(),
        pluralStringResources = scope.get()
    )

}
