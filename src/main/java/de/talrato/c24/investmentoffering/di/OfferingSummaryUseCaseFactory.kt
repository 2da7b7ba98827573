/*
 * Creates InvestmentMoneyTransferStatusUseCase, typed as Any, and resolves its one constructor
 * argument from the scope by inferred type.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.usecases.InvestmentMoneyTransferStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OfferingSummaryUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scopeValue: Scope, parameterValue: ParametersHolder): Any {
        return InvestmentMoneyTransferStatusUseCase(scopeValue.get())
    }
}
