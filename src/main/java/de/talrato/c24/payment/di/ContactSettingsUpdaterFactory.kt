/*
 * Builds a ContactSettingsUpdater for Koin, taking its single dependency from the scope by its
 * parameter type.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.usecases.ContactSettingsUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ContactSettingsUpdaterFactory = { scope: Scope, _: ParametersHolder ->
    ContactSettingsUpdater(scope.get())
}
