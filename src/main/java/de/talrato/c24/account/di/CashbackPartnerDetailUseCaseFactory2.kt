/*
 * Creates a CashbackPartnerRefreshUseCase for Koin, resolving its cashback repository from the
 * scope; any injection parameters are discarded.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cashback.partnerDetail.useCase.CashbackPartnerRefreshUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CashbackPartnerDetailUseCaseFactory2 = { injector: Scope, _: ParametersHolder ->
    CashbackPartnerRefreshUseCase(cashbackRepository = injector.get())
}
