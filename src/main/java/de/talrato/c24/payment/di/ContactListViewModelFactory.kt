/*
 * Koin definition that builds ContactListViewModel by resolving all twelve constructor arguments
 * from the scope by type, ignoring any definition parameters. ContactListViewModelModule registers
 * it as a view model.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.list.viewmodel.ContactListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ContactListViewModelFactory = { scope: Scope, _: ParametersHolder ->
    ContactListViewModel(scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.get())
}
