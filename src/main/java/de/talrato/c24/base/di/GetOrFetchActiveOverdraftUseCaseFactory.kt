/*
 * Constructs a GetOrFetchActiveOverdraftUseCase from two scope-resolved repositories, overdraft
 * and bank account. The type for each get() call is inferred from the constructor parameter it
 * fills.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.overdraft.GetOrFetchActiveOverdraftUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetOrFetchActiveOverdraftUseCaseFactory : Function2<Scope, ParametersHolder, GetOrFetchActiveOverdraftUseCase> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ) = GetOrFetchActiveOverdraftUseCase(
        overdraftRepository = scope.get(),
        bankAccountRepository = scope.get(),
    )
}
