/*
 * Creates a CashbackPartnersUseCase whose only dependency, the cashback repository, is looked up
 * in the scope passed to invoke; the result is typed as Any.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cashback.partnerDetail.useCase.CashbackPartnersUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CashbackPartnerDetailUseCaseFactory3 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return CashbackPartnersUseCase(
            cashbackRepository = scope.get(),
        )
    }
}
