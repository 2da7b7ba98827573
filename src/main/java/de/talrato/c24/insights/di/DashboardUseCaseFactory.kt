/*
 * Koin definition that returns a new AnalysisUseCase whose single dependency is resolved from the
 * scope by type.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.dashboard.AnalysisUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DashboardUseCaseFactory : (Scope, ParametersHolder) -> AnalysisUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): AnalysisUseCase =
        AnalysisUseCase(scope.get())
}
