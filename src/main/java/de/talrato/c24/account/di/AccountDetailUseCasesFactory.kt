/*
 * Builds a LoadAccountDetailUseCase for Koin, resolving both constructor arguments from the given
 * scope by their inferred types.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.account.detail.useCases.LoadAccountDetailUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AccountDetailUseCasesFactory : Function2<Scope, ParametersHolder, LoadAccountDetailUseCase> {
    /**
     * Lookup parameters are ignored, so every argument comes from the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = LoadAccountDetailUseCase(
        scope.get(),
        scope.get(),
    )
}
