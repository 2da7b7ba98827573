/*
 * Supplies Koin with an InvestmentMoneyTransferUseCase, filling its one constructor argument from
 * the requesting scope by the inferred parameter type and ignoring injection parameters.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BillingUseCaseFactory : Function2<Scope, ParametersHolder, InvestmentMoneyTransferUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InvestmentMoneyTransferUseCase =
        InvestmentMoneyTransferUseCase(scope.get())
}
