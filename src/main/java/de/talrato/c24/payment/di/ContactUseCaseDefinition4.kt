/*
 * Wraps the ContactRepository resolved by type from the Koin scope in a freshly constructed
 * ContactRepositoryHolder every time invoke runs.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.data.ContactRepository
import de.talrato.c24.payment.contact.usecases.ContactRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContactUseCaseDefinition4 : Function2<Scope, ParametersHolder, ContactRepositoryHolder> {
   override fun invoke(p1: Scope, p2: ParametersHolder): ContactRepositoryHolder = ContactRepositoryHolder(p1.get<ContactRepository>())
}
