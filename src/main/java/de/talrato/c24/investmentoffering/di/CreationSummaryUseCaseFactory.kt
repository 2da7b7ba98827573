/*
 * Creates CreateOfferUseCase for Koin from the scope's InvestmentOfferingRepository2, typed as
 * Any.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.InvestmentOfferingRepository2
import de.talrato.c24.investmentoffering.pages.creationsummary.usecases.CreateOfferUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreationSummaryUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scopeValue: Scope, parameters: ParametersHolder): Any {
        // Koin throws here if no InvestmentOfferingRepository2 definition is reachable from this
        // scope.
        val investmentOfferingRepository = scopeValue.get<InvestmentOfferingRepository2>()
        return CreateOfferUseCase(investmentOfferingRepository)
    }
}
