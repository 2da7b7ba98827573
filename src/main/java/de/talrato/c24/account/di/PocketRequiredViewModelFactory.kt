/*
 * Creates PocketRequiredViewModel with the application, navigation delegate and bank account state
 * use case taken from the Koin scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.pocketRequired.viewModel.PocketRequiredViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PocketRequiredViewModelFactory : (Scope, ParametersHolder) -> Any {
    /**
     * Being a class, it must be instantiated before use, and its result is typed as Any.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return PocketRequiredViewModel(
            app = scope.get(),
            navigationDelegate = scope.get(),
            getBankAccountStateUseCase = scope.get(),
        )
    }
}
