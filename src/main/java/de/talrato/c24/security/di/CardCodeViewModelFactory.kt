/*
 * Builds the password change card code view model by pulling each of its seven dependencies from
 * the requesting Koin scope; CardCodeViewModelScope passes an instance of this class as the view
 * model definition.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.passwordchange.cardcode.viewmodel.PasswordChangeCardCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [PasswordChangeCardCodeViewModel].
 */
class CardCodeViewModelFactory : (Scope, ParametersHolder) -> PasswordChangeCardCodeViewModel {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): PasswordChangeCardCodeViewModel {
        // Arguments are named, so their order need not match the constructor's.
        return PasswordChangeCardCodeViewModel(
            app = scope.get(),
            timeSynchronizer = scope.get(),
            tempBlockHandler = scope.get(),
            passwordChangeRepository = scope.get(),
            securityNavigationDelegate = scope.get(),
            getAllCardsUseCase = scope.get(),
            navigationDelegate = scope.get(),
        )
    }
}
