/*
 * Constructs ContactRepositoryImpl by resolving its eight collaborators from the given Koin scope,
 * while the parameters holder is ignored.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.data.ContactRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Singleton definition for [ContactRepositoryImpl]
 */
internal val ContactDefinition: (Scope, ParametersHolder) -> ContactRepositoryImpl = { scope, _ ->
    with(scope) {
        // The lambda creates a new instance on every call, so any single-instance behaviour
        // depends on how it is registered.
        ContactRepositoryImpl(
                globalDatabase = get(),
                entryDao = get(),
                service = get(),
                preferenceStore = get(),
                dispatchers = get(),
                tokenProvider = get(),
                contactSearcher = get(),
                phoneNumberValidator = get()
        )
    }
}
