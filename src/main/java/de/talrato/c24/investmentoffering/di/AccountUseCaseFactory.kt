/*
 * Supplies Koin with an InvestmentOfferingTerminationUseCase, whose single constructor argument is
 * resolved from the requesting scope by parameter type; injection parameters go unused.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.usecases.InvestmentOfferingTerminationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountUseCaseFactory : Function2<Scope, ParametersHolder, InvestmentOfferingTerminationUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InvestmentOfferingTerminationUseCase =
        InvestmentOfferingTerminationUseCase(scope.get())
}
