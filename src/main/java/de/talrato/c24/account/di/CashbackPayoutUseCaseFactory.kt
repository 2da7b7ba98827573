/*
 * Koin factory class that wraps the scope's CashbackRepository in a CashbackRepositoryUseCaseTwo.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.cashback.useCases.CashbackRepositoryUseCaseTwo
import de.talrato.c24.base.data.cashback.CashbackRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Because this is a class, each definition site must create an instance of it before Koin can
 * invoke it.
 */
class CashbackPayoutUseCaseFactory : (Scope, ParametersHolder) -> CashbackRepositoryUseCaseTwo {
    /**
     * params is never read, so the result depends only on the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CashbackRepositoryUseCaseTwo {
        val cashbackRepository = scope.get<CashbackRepository>()
        return CashbackRepositoryUseCaseTwo(
                cashbackRepository,
            )
    }
}
