/*
 * Builds the PocketIconSelectionViewModel from the pocketIconSelectionChange package, which is not
 * the iconselection class of the same simple name; the import decides which one Koin receives.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketIconSelectionChange.viewModel.PocketIconSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PocketIconSelectionChangeViewModelFactory : (Scope, ParametersHolder) -> PocketIconSelectionViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): PocketIconSelectionViewModel {
        // Five dependencies come from the scope, among them the use cases for requesting an icon
        // and for the icon-category flow.
        return PocketIconSelectionViewModel(
            app = scope.get(),
            requestPocketIconUseCase = scope.get(),
            pocketIconCategoriesFlowUseCase = scope.get(),
            accountNavigationDelegate = scope.get(),
            navigationDelegate = scope.get()
        )
    }
}
