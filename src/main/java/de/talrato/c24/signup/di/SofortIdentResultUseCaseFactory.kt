/*
 * Builds a CompleteSofortIdentProcessUseCase on each Koin request, resolving its repository and
 * tracker from the requesting scope by constructor parameter type.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.sofortident.result.usecase.CompleteSofortIdentProcessUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SofortIdentResultUseCaseFactory : (Scope, ParametersHolder) -> CompleteSofortIdentProcessUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CompleteSofortIdentProcessUseCase(
        accountSofortIdentRepository = scope.get(),
        tracker = scope.get()
    )
}
