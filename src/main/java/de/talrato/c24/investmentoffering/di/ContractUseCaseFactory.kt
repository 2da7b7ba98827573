/*
 * Supplies Koin with an InvestmentMoneyTransferRefundUseCase built around one dependency from the
 * requesting scope.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferRefundUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContractUseCaseFactory : Function2<Scope, ParametersHolder, InvestmentMoneyTransferRefundUseCase> {
    /**
     * When the scope has no definition for the constructor's parameter type, Koin throws here
     * instead of returning null.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InvestmentMoneyTransferRefundUseCase =
        InvestmentMoneyTransferRefundUseCase(scope.get())
}
