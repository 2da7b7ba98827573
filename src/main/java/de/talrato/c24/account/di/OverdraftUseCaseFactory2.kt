/*
 * Wraps the AccountRepository from the scope in an OverdraftRepositoryHolderB.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.overdraft.useCase.OverdraftRepositoryHolderB
import de.talrato.c24.base.data.account.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OverdraftUseCaseFactory2 : (Scope, ParametersHolder) -> OverdraftRepositoryHolderB {
    /**
     * Uses the class-based get with no qualifier or parameters, so the default AccountRepository
     * definition is taken and passed in as overdraftRepository.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OverdraftRepositoryHolderB = OverdraftRepositoryHolderB(
        overdraftRepository = scope.get(
            clazz = AccountRepository::class,
            qualifier = null,
            parameters = null,
        ),
    )
}
