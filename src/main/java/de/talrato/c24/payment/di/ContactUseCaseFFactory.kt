/*
 * Provides a Koin definition lambda that builds ContactRepositoryAccessor from one dependency
 * looked up in the scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.usecases.ContactRepositoryAccessor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ContactUseCaseFFactory: Scope.(ParametersHolder) -> ContactRepositoryAccessor = {
    ContactRepositoryAccessor(get())
}
