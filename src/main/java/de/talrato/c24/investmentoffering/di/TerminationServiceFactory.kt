/*
 * Lets Koin hand out an InvestmentOfferingTerminationService implemented by Retrofit.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.InvestmentOfferingTerminationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object TerminationServiceFactory : Function2<Scope, ParametersHolder, InvestmentOfferingTerminationService> {
    /**
     * Retrofit rejects a type that is not an interface, and Koin throws if no Retrofit instance is
     * resolvable from this scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InvestmentOfferingTerminationService = scope.get<Retrofit>().create(InvestmentOfferingTerminationService::class.java)
}
