/*
 * Builds a TopCompaniesDashboardUseCase from an AnalysisFilterStore and a TopCompaniesRepository,
 * both resolved from the scope Koin passes in.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.insights.data.analysis.useCase.dashboard.TopCompaniesDashboardUseCase
import de.talrato.c24.insights.data.topCompanies.TopCompaniesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating an analysis use case instance.
 */
class DashboardUseCaseFactory2 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The filter store comes before the repository, matching the constructor.
        // TopCompaniesRepository can be resolved where a definition uses
        // TopCompaniesSingleBinding.
        return TopCompaniesDashboardUseCase(
            scope.get<AnalysisFilterStore>(),
            scope.get<TopCompaniesRepository>()
        )
    }
}
