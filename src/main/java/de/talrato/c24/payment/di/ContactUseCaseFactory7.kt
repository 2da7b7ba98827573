/*
 * Defines how Koin builds a ContactRepositoryAccessor2 by passing it the ContactRepository from
 * the resolving scope. It uses no call-site parameters.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.data.ContactRepository
import de.talrato.c24.payment.contact.usecases.ContactRepositoryAccessor2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ContactUseCaseFactory7 : Function2<Scope, ParametersHolder, ContactRepositoryAccessor2> {
    override fun invoke(scope: Scope, params: ParametersHolder): ContactRepositoryAccessor2 {
        // This lookup runs on every invocation, so the accessor gets whatever the scope currently
        // holds for ContactRepository.
        val contactrepository = scope.get<ContactRepository>()
        return ContactRepositoryAccessor2(contactRepository = contactrepository)
    }
}
