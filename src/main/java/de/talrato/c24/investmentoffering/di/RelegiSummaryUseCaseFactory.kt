/*
 * Creates a RelegiDataUseCase from a Koin scope, wiring its repository to the instance bound to
 * InvestmentIdentService; the ParametersHolder is not read.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.InvestmentIdentService
import de.talrato.c24.investmentoffering.pages.relegisummary.usecases.RelegiDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RelegiSummaryUseCaseFactory : Function2<Scope, ParametersHolder, RelegiDataUseCase> {

    override fun invoke(scope: Scope, params: ParametersHolder): RelegiDataUseCase =
        RelegiDataUseCase(repository = scope.get<InvestmentIdentService>())
}
