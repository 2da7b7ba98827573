/*
 * Builds an EmailChangeUseCase around the EmailRepository resolved from the Koin scope. Each
 * invocation creates a new use case, and parameters are ignored.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.EmailRepository
import de.talrato.c24.pages.profile.settings.pinverification.usecase.EmailChangeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PinVerificationUseCaseAdapterFactory : Function2<Scope, ParametersHolder, EmailChangeUseCase> by { scope: Scope, _: ParametersHolder ->
    val emailRepository: EmailRepository = scope.get()
    EmailChangeUseCase(emailRepository)
}
