/*
 * Koin factory class that wraps the scope's CashbackRepository in a CashbackRepositoryUseCaseOne.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.cashback.useCases.CashbackRepositoryUseCaseOne
import de.talrato.c24.base.data.cashback.CashbackRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Because this is a class, each definition site must create an instance of it before Koin can
 * invoke it.
 */
class CashbackCalculationUseCaseFactory : (Scope, ParametersHolder) -> CashbackRepositoryUseCaseOne {
    /**
     * params is never read, so the result depends only on the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CashbackRepositoryUseCaseOne {
        val cashbackRepository = scope.get<CashbackRepository>()
        return CashbackRepositoryUseCaseOne(
                cashbackRepository,
            )
    }
}
