package de.talrato.c24.di

import de.talrato.c24.usecase.PairedLoginUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoginUseCaseFactory : Function2<Scope, ParametersHolder, PairedLoginUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PairedLoginUseCase {
        // Each argument resolves by type from the scope. A missing binding throws when this runs,
        // not at startup.
        return PairedLoginUseCase(
            context = scope.get(),
            pairingDataSource = scope.get(),
            accountRepository = scope.get(),
            loginJobs = scope.get(),
            loginTaskRunner = scope.get(),
            dispatchers = scope.get()
        )
    }
}
