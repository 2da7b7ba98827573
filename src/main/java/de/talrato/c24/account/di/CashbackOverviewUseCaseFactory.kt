/*
 * Builds a CashbackOverviewUseCase for Koin by resolving its SSO and cashback repositories from
 * the given scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cashback.overview.useCase.CashbackOverviewUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CashbackOverviewUseCaseFactory : (Scope, ParametersHolder) -> CashbackOverviewUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): CashbackOverviewUseCase {
        // Each call returns a new use case; whether the repositories are shared depends on how
        // they are defined.
        return CashbackOverviewUseCase(
            ssoRepository = scope.get(),
            cashbackRepository = scope.get()
        )
    }
}
