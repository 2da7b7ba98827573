/*
 * Builds a ContactImageRequestUseCase from a Koin scope, resolving its contact repository and
 * shared user image request use case there, and ignores call-time parameters.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.usecases.ContactImageRequestUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [ContactImageRequestUseCase] instances
 */
internal val ContactUseCaseDefinition2: (Scope, ParametersHolder) -> ContactImageRequestUseCase = { scope, _ ->
    with(scope) {
        // A new use case is made on each call.
        ContactImageRequestUseCase(
                contactRepository = get(),
                getSharedUserImageRequestUseCase = get()
        )
    }
}
