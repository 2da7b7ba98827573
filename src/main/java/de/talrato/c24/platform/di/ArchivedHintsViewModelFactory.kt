/*
 * Koin definition that builds an ArchivedHintsViewModel from five dependencies resolved in the
 * given scope and ignores any passed parameters.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.hints.archived.viewmodel.ArchivedHintsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ArchivedHintsViewModelFactory : Function2<Scope, ParametersHolder, ArchivedHintsViewModel> {
    override fun invoke(scope: Scope, param: ParametersHolder): ArchivedHintsViewModel {
        // Each argument is resolved by type, so a missing definition makes Koin throw here.
        return ArchivedHintsViewModel(
            app = scope.get(),
            hintsDataManager = scope.get(),
            hintsRepository = scope.get(),
            navigationDelegate = scope.get(),
            deepLinkHandler = scope.get()
        )
    }
}
