/*
 * Builds the user-package OverdraftUseCase from the overdraft repository in the Koin scope,
 * ignoring parameters; it differs from the type OverdraftUseCaseFactory builds.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.user.OverdraftUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UserOverdraftUseCaseFactory : Function2<Scope, ParametersHolder, OverdraftUseCase> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ) = OverdraftUseCase(
        overdraftRepository = scope.get(),
    )
}
