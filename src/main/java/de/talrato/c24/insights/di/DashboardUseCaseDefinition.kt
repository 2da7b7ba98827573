/*
 * Koin definition that builds a PromoAnalysisUseCase. It resolves its one constructor dependency
 * by type from the calling scope and ignores the passed parameters.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.dashboard.PromoAnalysisUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DashboardUseCaseDefinition : Function2<Scope, ParametersHolder, PromoAnalysisUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): PromoAnalysisUseCase = with(scope) {
        PromoAnalysisUseCase(get())
    }
}
