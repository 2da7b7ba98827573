/*
 * Builds an AccountLockViewModel for Koin by resolving the application, text provider, navigation
 * delegate and support information repository from the given scope, so it can be passed wherever
 * Koin expects a definition.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountLock.viewModel.AccountLockViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountLockViewModelFactory : (Scope, ParametersHolder) -> AccountLockViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountLockViewModel {
        return AccountLockViewModel(
            app = scope.get(),
            textProvider = scope.get(),
            navigationDelegate = scope.get(),
            supportInformationRepository = scope.get(),
        )
    }
}
