/*
 * Wires an OverdraftSettingsViewModel for Koin by resolving twelve collaborators from the scope,
 * covering repositories, navigators, the overdraft data manager, account state and a contact
 * bottom sheet navigator.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.overdraftSettings.viewmodel.OverdraftSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OverdraftSettingsViewModelFactory : (Scope, ParametersHolder) -> OverdraftSettingsViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): OverdraftSettingsViewModel {
        // Each argument is resolved by its declared constructor type at the moment the definition
        // runs; a missing registration for any of the twelve aborts creation of the whole view
        // model.
        return OverdraftSettingsViewModel(
            accountRepository = scope.get(),
            zendeskData = scope.get(),
            application = scope.get(),
            fileShareHelper = scope.get(),
            comparisonLinkRepository = scope.get(),
            appNavigator = scope.get(),
            accountNavigator = scope.get(),
            overdraftDataManager = scope.get(),
            overdraftNavigator = scope.get(),
            accountStateHolder = scope.get(),
            accountsUseCase = scope.get(),
            contactBottomSheetNavigator = scope.get()
        )
    }
}
