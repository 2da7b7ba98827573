/*
 * Koin definition function that wraps the scope's AccountRepository in an
 * OverdraftRepositoryHolder. The parameters holder is unused.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.overdraft.useCase.OverdraftRepositoryHolder
import de.talrato.c24.base.data.account.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OverdraftUseCaseFactory : Function2<Scope, ParametersHolder, OverdraftRepositoryHolder> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OverdraftRepositoryHolder {
        // The lookup is pinned to base.data.account.AccountRepository, which is a different type
        // from the base.data AccountRepository that GoldClubViewModelFactory uses.
        return OverdraftRepositoryHolder(
            scope.get<AccountRepository>()
        )
    }
}
