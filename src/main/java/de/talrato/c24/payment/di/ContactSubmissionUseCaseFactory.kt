/*
 * Wires ContactRequestUseCase with seven collaborators, namely use cases, repositories and a
 * scheduler provider, all fetched from the Koin scope that invokes this factory.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.usecases.ContactRequestUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContactSubmissionUseCaseFactory : (Scope, ParametersHolder) -> ContactRequestUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): ContactRequestUseCase {
        // Because every argument is named, reordering the constructor's parameters does not change
        // which dependency each one receives.
        return ContactRequestUseCase(
            requestContactUseCase = scope.get(),
            insertAndDeleteContactTransactionUseCase = scope.get(),
            userRepository = scope.get(),
            bankAccountRepository = scope.get(),
            searchTransactionRepository = scope.get(),
            contactRepository = scope.get(),
            schedulerProvider = scope.get(),
        )
    }
}
