package de.talrato.c24.account.di

import de.talrato.c24.account.data.overdraft.useCase.OverdraftRepositoryHolder
import de.talrato.c24.base.data.account.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call builds a new holder; Koin's get throws if no AccountRepository is registered in the
 * scope.
 */
internal object OverdraftUseCaseFactory2 : (Scope, ParametersHolder) -> OverdraftRepositoryHolder {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OverdraftRepositoryHolder = OverdraftRepositoryHolder(
        overdraftRepository = scope.get(
            clazz = AccountRepository::class,
            qualifier = null,
            parameters = null,
        ),
    )
}
