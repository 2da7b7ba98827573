/*
 * Gives Koin a stateless definition that builds a ContactMessageContextHolder around a single
 * dependency from the scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.message.data.ContactMessageContextHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactMessageRepositoryDefinition : Function2<Scope, ParametersHolder, ContactMessageContextHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): ContactMessageContextHolder {
        // The requested type is inferred from the holder's constructor parameter.
        return ContactMessageContextHolder(scope.get())
    }
}
