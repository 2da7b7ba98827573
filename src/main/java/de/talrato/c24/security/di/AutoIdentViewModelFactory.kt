/*
 * Koin definition that builds an AutoIdentViewModel by resolving all fourteen constructor
 * arguments from the given scope, and ignores the call-time parameters.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.pinreset.autoident.viewModel.AutoIdentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AutoIdentViewModelFactory : Function2<Scope, ParametersHolder, AutoIdentViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AutoIdentViewModel {
        // Each get() takes its target type from the matching constructor parameter, so the
        // arguments must stay in constructor order, and construction fails if the scope has no
        // definition for one of these types.
        return AutoIdentViewModel(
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
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
