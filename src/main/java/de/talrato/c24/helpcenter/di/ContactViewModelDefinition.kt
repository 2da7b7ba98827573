/*
 * Builds a ContactViewModel by resolving all eight constructor arguments from the calling Koin
 * scope, each inferred from its parameter type. Reordering parameters of distinct types needs no
 * change here.
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.page.contact.viewmodel.ContactViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactViewModelDefinition : (Scope, ParametersHolder) -> ContactViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContactViewModel =
        ContactViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
