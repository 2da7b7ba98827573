/*
 * Lets Koin hand out an InvestmentSofortIdentService implemented by Retrofit.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.sofortIdent.data.InvestmentSofortIdentService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object SofortIdentServiceFactory : Function2<Scope, ParametersHolder, InvestmentSofortIdentService> {
    /**
     * The scope must already resolve a Retrofit instance; the proxy it returns sends each
     * annotated interface method as an HTTP call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InvestmentSofortIdentService = scope.get<Retrofit>().create(InvestmentSofortIdentService::class.java)
}
