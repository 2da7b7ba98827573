/*
 * Builds a ContactBookSynchronizer for Koin, resolving its single dependency from the scope by its
 * parameter type.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.usecases.ContactBookSynchronizer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ContactBookSynchronizerFactory = { scope: Scope, _: ParametersHolder ->
    ContactBookSynchronizer(scope.get())
}
