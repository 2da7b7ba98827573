/*
 * Koin factory that builds a CashbackPartnerRefreshUseCase wired to the scope's
 * CashbackRepository. The parameter holder is ignored, so the result depends only on what the
 * scope provides.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cashback.partnerDetail.useCase.CashbackPartnerRefreshUseCase
import de.talrato.c24.base.data.cashback.CashbackRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CashbackPartnerDetailUseCaseFactory : (Scope, ParametersHolder) -> CashbackPartnerRefreshUseCase {
    override operator fun invoke(scope: Scope, params: ParametersHolder) = CashbackPartnerRefreshUseCase(
        cashbackRepository = scope.get<CashbackRepository>(),
    )
}
