/*
 * A Koin definition producing a GetInvestmentPayOutUseCase backed by the scope's
 * InvestmentAccountService. Parameters given at lookup are unused, and resolution fails with an
 * exception when the service is not bound.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.InvestmentAccountService
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payout.usecase.GetInvestmentPayOutUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayOutAmountUseCaseFactory : (Scope, ParametersHolder) -> GetInvestmentPayOutUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GetInvestmentPayOutUseCase {
        return GetInvestmentPayOutUseCase(
            scope.get<InvestmentAccountService>()
        )
    }
}
