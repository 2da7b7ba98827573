/*
 * Koin factory that creates CashbackRepositoryUseCaseFour around a cashback repository taken from
 * the scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.cashback.useCases.CashbackRepositoryUseCaseFour
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CashbackStatusUseCaseFactory : Function2<Scope, ParametersHolder, CashbackRepositoryUseCaseFour> {
    override fun invoke(
        scope: Scope,
        paramHolder: ParametersHolder
    ): CashbackRepositoryUseCaseFour {
        // A new use case is created on every invocation; only cashbackRepository is resolved, and
        // the parameter holder is ignored.
        return CashbackRepositoryUseCaseFour(
            cashbackRepository = scope.get(),
        )
    }
}
