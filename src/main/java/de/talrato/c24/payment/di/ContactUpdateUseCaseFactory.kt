/*
 * Builds a ContactImageUseCase for Koin, resolving the contact repository and the
 * shared-user-image request use case from the scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.usecases.ContactImageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContactUpdateUseCaseFactory : Function2<Scope, ParametersHolder, ContactImageUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ContactImageUseCase {
        // Both lookups go by declared type, so each one must be registered where this scope can
        // reach it.
        return ContactImageUseCase(
            contactRepository = p1.get(),
            getSharedUserImageRequestUseCase = p1.get(),
        )
    }
}
