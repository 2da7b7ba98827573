/*
 * Supplies a ContactListRepositoryImpl built from three dependencies found in the given Koin
 * scope, and call-time parameters go unused.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.list.data.ContactListRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Singleton definition for [ContactListRepositoryImpl]
 */
internal val ContactListDataDefinition: (Scope, ParametersHolder) -> ContactListRepositoryImpl = { scope, _ ->
    with(scope) {
        // Each get() resolves by the parameter's type, and an unregistered type makes Koin throw
        // here.
        ContactListRepositoryImpl(
                contactTransactionDao = get(),
                schedulerProvider = get(),
                timeSynchronizer = get(),
        )
    }
}
