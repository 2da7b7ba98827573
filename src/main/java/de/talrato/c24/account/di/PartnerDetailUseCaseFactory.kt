/*
 * Builds a CashbackPartnerFlowUseCase around the cashback repository found in the Koin scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cashback.partnerDetail.useCase.CashbackPartnerFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PartnerDetailUseCaseFactory : (Scope, ParametersHolder) -> Any {
    /**
     * Returned as Any, so the concrete type stays hidden from this signature.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return CashbackPartnerFlowUseCase(
            cashbackRepository = scope.get(),
        )
    }
}
