/*
 * Builds an AnalysisUseCase by resolving an AnalysisFilterRepository from the scope Koin passes in
 * and handing it to the constructor.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.AnalysisFilterRepository
import de.talrato.c24.insights.data.analysis.useCase.AnalysisUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating an analysis use case instance.
 */
class AnalysisUseCaseFactory2 : Function2<Scope, ParametersHolder, Any> {
    /**
     * The declared return type is Any, so callers see no concrete type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Koin throws if no AnalysisFilterRepository definition is reachable from this scope.
        val filterRepository = scope.get<AnalysisFilterRepository>()
        return AnalysisUseCase(filterRepository)
    }
}
