/*
 * Creates a new AccountClosureUseCase on each call, wiring in the unqualified
 * AccountClosureRepository from the calling scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.closure.data.AccountClosureRepository
import de.talrato.c24.account.pages.closure.useCases.AccountClosureUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClosureUseCaseFactory : Function2<Scope, ParametersHolder, AccountClosureUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AccountClosureUseCase {
        // If the repository cannot be resolved, the failure surfaces as a Koin exception from this
        // call.
        return AccountClosureUseCase(
            accountClosureRepository = p1.get(
                qualifier = null,
                parameters = null,
                clazz = AccountClosureRepository::class
            )
        )
    }
}
