/*
 * Builds an UnlockSecurityConfirmationViewModel from the scope's AppNavigator,
 * PluralStringResources and Application. Any passed parameters are ignored.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.security.securitylock.legitimation.verification.confirmation.viewmodel.UnlockSecurityConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UnlockSecurityConfirmationViewModelFactory : (Scope, ParametersHolder) -> UnlockSecurityConfirmationViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UnlockSecurityConfirmationViewModel {
        val navigator = scope.get<AppNavigator>()
        val application = scope.get<Application>()
        // The Application is resolved before PluralStringResources but passed last. The
        // constructor's positional order, not the lookup order, decides where each argument goes.
        return UnlockSecurityConfirmationViewModel(navigator, scope.get<PluralStringResources>(), application)
    }
}
