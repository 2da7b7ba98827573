/*
 * Creates a ContactSyncUseCase2 from four scope-resolved dependencies; the ParametersHolder
 * argument is unused, so caller parameters have no effect.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.usecases.ContactSyncUseCase2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ContactDetailsUseCaseFactory: (Scope.(ParametersHolder) -> ContactSyncUseCase2) = {
    ContactSyncUseCase2(
        get(),
        get(),
        get(),
        get()
    )
}
