/*
 * Builds a PayInAmountInteractor for Koin around the InvestmentAccountService found in the calling
 * scope. Its (Scope, ParametersHolder) shape matches a Koin definition, and any parameters passed
 * in are ignored.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.InvestmentAccountService
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payin.usecase.PayInAmountInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayInAmountUseCaseV2Factory : (Scope, ParametersHolder) -> PayInAmountInteractor {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PayInAmountInteractor {
        return PayInAmountInteractor(
            scope.get<InvestmentAccountService>()
        )
    }
}
