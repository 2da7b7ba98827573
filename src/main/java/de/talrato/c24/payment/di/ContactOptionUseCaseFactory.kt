/*
 * Wraps one scope-resolved dependency in a new ContactRepositoryHolder3 each time Koin invokes
 * this object.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.usecases.ContactRepositoryHolder3
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContactOptionUseCaseFactory : (Scope, ParametersHolder) -> ContactRepositoryHolder3 {
    /**
     * The type get() resolves is fixed by the constructor's only parameter.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ContactRepositoryHolder3 = ContactRepositoryHolder3(
        scope.get(),
    )
}
