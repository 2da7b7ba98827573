/*
 * Builds a UserDataUseCase around the AccountRepository resolved from the Koin scope. Each
 * invocation creates a new use case, and parameters are ignored.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.pages.profile.settings.pinverification.usecase.UserDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PinVerificationUseCaseFactory : Function2<Scope, ParametersHolder, UserDataUseCase> by { scope: Scope, _: ParametersHolder ->
    val accountRepository: AccountRepository = scope.get()
    UserDataUseCase(accountRepository)
}
