/*
 * Lets Koin hand out an InvestmentOfferingService whose implementation Retrofit generates.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.InvestmentOfferingService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object InvestmentOfferingServiceFactory : Function2<Scope, ParametersHolder, InvestmentOfferingService> {
    /**
     * Retrofit builds a proxy from the interface's annotated methods, so a Retrofit instance must
     * already be resolvable from this scope; injection parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InvestmentOfferingService = scope.get<Retrofit>().create(InvestmentOfferingService::class.java)
}
