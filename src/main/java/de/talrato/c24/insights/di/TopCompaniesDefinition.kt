/*
 * Builds TopCompaniesRepository2 for Koin from an analysis service, token receiver, partner DAO,
 * scheduler provider and analysis filter repository found in the scope.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.AnalysisService
import de.talrato.c24.insights.data.topCompanies.TopCompaniesRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TopCompaniesDefinition : Function2<Scope, ParametersHolder, TopCompaniesRepository2> {
    /**
     * AnalysisService is named explicitly in the type argument, while the others are inferred from
     * the constructor's parameter types.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = TopCompaniesRepository2(
        analysisService = scope.get<AnalysisService>(),
        tokenReceiver = scope.get(),
        analysisPartnerDao = scope.get(),
        schedulerProvider = scope.get(),
        analysisFilterRepository = scope.get()
    )

}
