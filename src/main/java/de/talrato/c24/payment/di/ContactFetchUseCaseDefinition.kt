/*
 * Tells Koin how to build a ContactRepositoryHolder2 by wrapping the ContactRepository taken from
 * the resolving scope. The call-site parameters are ignored.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.data.ContactRepository
import de.talrato.c24.payment.contact.usecases.ContactRepositoryHolder2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ContactFetchUseCaseDefinition : Function2<Scope, ParametersHolder, ContactRepositoryHolder2> {
    override fun invoke(scope: Scope, params: ParametersHolder): ContactRepositoryHolder2 {
        // Koin throws here when no ContactRepository definition is visible from this scope.
        val contactrepository = scope.get<ContactRepository>()
        return ContactRepositoryHolder2(contactRepository = contactrepository)
    }
}
