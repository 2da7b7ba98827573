package de.talrato.c24.account.di

import de.talrato.c24.account.data.cashback.useCases.CashbackPayoutUseCase
import de.talrato.c24.base.data.cashback.CashbackRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CashbackPayoutUseCaseFactory : (Scope, ParametersHolder) -> CashbackPayoutUseCase {
    /**
     * Parameters are unused; a new use case wrapping the scope's cashback repository is built on
     * every call.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CashbackPayoutUseCase {
        val cashbackRepository = scope.get<CashbackRepository>()
        return CashbackPayoutUseCase(
                cashbackRepository,
            )
    }
}
