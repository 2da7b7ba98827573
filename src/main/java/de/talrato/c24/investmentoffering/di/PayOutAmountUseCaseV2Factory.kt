/*
 * Creates a SavePayOutAmountUseCase for Koin from the InvestmentAccountService resolved in the
 * requesting scope. It ignores the parameters holder, so every lookup yields the same kind of
 * construction.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.InvestmentAccountService
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payout.usecase.SavePayOutAmountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayOutAmountUseCaseV2Factory : (Scope, ParametersHolder) -> SavePayOutAmountUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SavePayOutAmountUseCase {
        return SavePayOutAmountUseCase(
            scope.get<InvestmentAccountService>()
        )
    }
}
