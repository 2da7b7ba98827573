package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.usecases.ContactRequestUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContactSubmissionUseCaseFactory : (Scope, ParametersHolder) -> ContactRequestUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): ContactRequestUseCase {
        // All seven collaborators come from the scope by type. Named arguments keep the mapping
        // correct if the constructor's parameter order changes.
        return ContactRequestUseCase(
            contactBookSynchronizer = scope.get(),
            contactSyncUseCase = scope.get(),
            accountRepository = scope.get(),
            bankAccountRepository = scope.get(),
            transactionRepository = scope.get(),
            contactRepository = scope.get(),
            sessionPreferences = scope.get(),
        )
    }
}
