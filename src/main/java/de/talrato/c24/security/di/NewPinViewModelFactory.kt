/*
 * Koin definition, registered as a factory by NewPinScope, that builds a NewPinViewModel for each
 * request from six dependencies resolved in the scope.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.pinreset.newpin.viewmodel.NewPinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NewPinViewModelFactory : Function2<Scope, ParametersHolder, NewPinViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): NewPinViewModel {
        // The navigator is fetched by its explicit SecurityNavigator key, and the other five
        // arguments by the types of their constructor parameters.
        return NewPinViewModel(
            scope.get(clazz = SecurityNavigator::class),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
