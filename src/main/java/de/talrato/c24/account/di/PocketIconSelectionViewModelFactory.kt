/*
 * Koin definition creating PocketIconSelectionViewModel from five dependencies, each resolved by
 * its constructor parameter type from the scope; any parameters passed at injection time are
 * ignored.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketCreation.iconselection.viewmodel.PocketIconSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PocketIconSelectionViewModelFactory = { scope: Scope, _: ParametersHolder ->
    PocketIconSelectionViewModel(
        app = scope.get(),
        requestPocketIconUseCase = scope.get(),
        pocketIconCategoriesFlowUseCase = scope.get(),
        accountNavigationDelegate = scope.get(),
        navigationDelegate = scope.get(),
    )
}
