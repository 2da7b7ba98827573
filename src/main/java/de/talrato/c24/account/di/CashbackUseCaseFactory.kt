/*
 * Koin factory that creates CashbackRepositoryUseCaseThree around a cashback repository taken from
 * the scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.cashback.useCases.CashbackRepositoryUseCaseThree
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CashbackUseCaseFactory : Function2<Scope, ParametersHolder, CashbackRepositoryUseCaseThree> {
    override fun invoke(
        scope: Scope,
        paramHolder: ParametersHolder
    ): CashbackRepositoryUseCaseThree {
        // A new instance is created per call, with the repository resolved by its declared type;
        // the parameter holder goes unused.
        return CashbackRepositoryUseCaseThree(
            cashbackRepository = scope.get(),
        )
    }
}
