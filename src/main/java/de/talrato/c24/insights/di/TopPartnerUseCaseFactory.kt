/*
 * Builds a TopPartnerUseCase for Koin by combining the top companies repository and the analysis
 * filter repository from the scope.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.toppartner.TopPartnerUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TopPartnerUseCaseFactory : Function2<Scope, ParametersHolder, TopPartnerUseCase> {
    /**
     * The parameters holder is unused, and each argument is resolved by type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = TopPartnerUseCase(
        topCompaniesRepository = scope.get(),
        analysisFilterRepository = scope.get()
    )

}
