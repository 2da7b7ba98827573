/*
 * Creates a ContactListBuilder, which needs no dependencies.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.list.datamanager.ContactListBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [ContactListBuilder]
 */
internal val ContactListDataManagerDefinition: (Scope, ParametersHolder) -> ContactListBuilder = { scope, _ ->
    with(scope) {
        // Neither the scope nor the parameters are read, so every call returns a fresh,
        // independent builder.
        ContactListBuilder()
    }
}
