/*
 * Supplies a fresh ContactRepositoryProvider per invocation, passing in the single dependency its
 * constructor takes from the scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.usecases.ContactRepositoryProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContactUseCaseFactory : (Scope, ParametersHolder) -> ContactRepositoryProvider {
    override fun invoke(scope: Scope, params: ParametersHolder): ContactRepositoryProvider = ContactRepositoryProvider(
        scope.get()
    )
}
