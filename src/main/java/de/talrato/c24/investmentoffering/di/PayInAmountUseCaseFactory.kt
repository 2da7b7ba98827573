/*
 * A Koin definition that wraps the InvestmentAccountService, resolved from the requesting scope,
 * in a new PayInAmountUseCase. Lookup parameters are never read. The call throws if that service
 * has no reachable binding.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.InvestmentAccountService
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payin.usecase.PayInAmountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayInAmountUseCaseFactory : (Scope, ParametersHolder) -> PayInAmountUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PayInAmountUseCase {
        return PayInAmountUseCase(
            scope.get<InvestmentAccountService>()
        )
    }
}
