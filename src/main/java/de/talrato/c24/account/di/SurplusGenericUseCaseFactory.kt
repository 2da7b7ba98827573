/*
 * Builds a SurplusAccountsUseCase for Koin from two dependencies resolved in the given scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.surplus.generic.useCase.SurplusAccountsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SurplusGenericUseCaseFactory : (Scope, ParametersHolder) -> SurplusAccountsUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): SurplusAccountsUseCase {
        // The arguments are positional; each get() resolves the type of the parameter at that
        // position.
        return SurplusAccountsUseCase(scope.get(), scope.get())
    }
}
