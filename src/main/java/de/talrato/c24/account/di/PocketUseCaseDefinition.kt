/*
 * Builds an AccountFilterDependencies for Koin from the pocket repository, bank account repository
 * and scheduler provider resolved in the given scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.useCases.AccountFilterDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PocketUseCaseDefinition : (Scope, ParametersHolder) -> AccountFilterDependencies {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): AccountFilterDependencies {
        // Named arguments bind each scope.get() to the matching parameter type.
        return AccountFilterDependencies(
            pocketRepository = scope.get(),
            bankAccountRepository = scope.get(),
            schedulerProvider = scope.get(),
        )
    }
}
