/*
 * Lets Koin hand out an InvestmentRelegiService implemented by Retrofit.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.InvestmentRelegiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object InvestmentRelegiServiceFactory : Function2<Scope, ParametersHolder, InvestmentRelegiService> {
    /**
     * The Retrofit instance comes from the scope, so the service inherits its base URL and
     * converters; Retrofit rejects a type that is not an interface.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InvestmentRelegiService = scope.get<Retrofit>().create(InvestmentRelegiService::class.java)
}
