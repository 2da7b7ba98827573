/*
 * Creates a ProviderStatusRefreshUseCase from one dependency resolved by type; this is a class, so
 * callers need an instance to use it.
 */
package de.talrato.c24.di

import de.talrato.c24.base.usecases.ProviderStatusRefreshUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BankAccountUseCaseDefinition : Function2<Scope, ParametersHolder, ProviderStatusRefreshUseCase> {
    override fun invoke(it: Scope, params: ParametersHolder) = ProviderStatusRefreshUseCase(it.get())
}
