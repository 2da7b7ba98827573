/*
 * Acts as a Koin definition that builds a RepeatedRequestIdentStateUseCase backed by the
 * InvestmentIdentService binding, the same service type the relegi summary factory uses; invoke
 * ignores its params argument.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.InvestmentIdentService
import de.talrato.c24.investmentoffering.pages.residentPermitLegi.loading.usecases.RepeatedRequestIdentStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResidentPermitLoadingUseCaseFactory : Function2<Scope, ParametersHolder, RepeatedRequestIdentStateUseCase> {

    override fun invoke(scope: Scope, params: ParametersHolder): RepeatedRequestIdentStateUseCase =
        RepeatedRequestIdentStateUseCase(investmentOfferingRelegiRepository = scope.get<InvestmentIdentService>())
}
