/*
 * Koin factory that builds PairedLoginUseCase, resolving its app, repositories, login and pairing
 * jobs, and scheduler provider from the scope by type.
 */
package de.talrato.c24.di

import de.talrato.c24.usecase.PairedLoginUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This is a class rather than an object, so a registration must supply an instance of it.
 */
class LoginUseCaseFactory : Function2<Scope, ParametersHolder, PairedLoginUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PairedLoginUseCase {
        return PairedLoginUseCase(
            app = scope.get(),
            pairingRepository = scope.get(),
            userRepository = scope.get(),
            loginJobs = scope.get(),
            pairingJobs = scope.get(),
            schedulerProvider = scope.get()
        )
    }
}
