/*
 * Builds an AccountSofortIdentIbanUseCase for Koin, taking its only dependency, the repository,
 * from the resolving scope.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.sofortident.iban.usecase.AccountSofortIdentIbanUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IbanUseCaseFactory : (Scope, ParametersHolder) -> AccountSofortIdentIbanUseCase {
    /**
     * Each call returns a new use case instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AccountSofortIdentIbanUseCase(
        accountSofortIdentRepository = scope.get()
    )
}
