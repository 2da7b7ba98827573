/*
 * Builds a SavingsTargetInfoViewModel for Koin from six dependencies resolved in the given scope:
 * the application, two navigation delegates and three pocket and bank-account use cases.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.savingsTarget.info.viewModel.SavingsTargetInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SavingsTargetInfoViewModelFactory : (Scope, ParametersHolder) -> SavingsTargetInfoViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): SavingsTargetInfoViewModel {
        // The two navigation delegates are named arguments, so each get() resolves the type of the
        // parameter it fills rather than a position.
        return SavingsTargetInfoViewModel(
            app = scope.get(),
            accountNavigationDelegate = scope.get(),
            navigationDelegate = scope.get(),
            requestAllPocketsUseCase = scope.get(),
            getBankAccountStateUseCase = scope.get(),
            hasOwnPocketsUseCase = scope.get(),
        )
    }
}
