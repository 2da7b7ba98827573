/*
 * Class-based Koin definition that builds PocketTypeSelectionViewModel from scope lookups alone
 * and ignores the passed parameters.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel.PocketTypeSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PocketTypeSelectionViewModelDefinition : (Scope, ParametersHolder) -> PocketTypeSelectionViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): PocketTypeSelectionViewModel {
        // All eleven dependencies are passed by position, so each scope.get() resolves the type of
        // the matching constructor parameter. The number of lookups has to equal the constructor's
        // parameter count.
        return PocketTypeSelectionViewModel(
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
