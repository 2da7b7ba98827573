/*
 * Lets Koin hand out an InvestmentResidentPermitService whose implementation Retrofit generates
 * from the interface.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.residentPermitLegi.data.InvestmentResidentPermitService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ResidentPermitServiceFactory : Function2<Scope, ParametersHolder, InvestmentResidentPermitService> {
    /**
     * Calls go through whatever Retrofit instance the scope resolves, so that instance must be
     * registered before this service is first requested.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InvestmentResidentPermitService = scope.get<Retrofit>().create(InvestmentResidentPermitService::class.java)
}
