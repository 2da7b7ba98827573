/*
 * Builds the unpaired login view model. The Application is looked up with a toKClass-based
 * qualifier, and eleven other collaborators are found by type, ranging from the user and pairing
 * repositories to the maintenance handler, time synchronizer, crash utilities and key invalidation
 * handler.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.toKClass
import de.talrato.c24.pages.login.unpaired.viewmodel.UnpairedLoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginUnpairedViewModelDefinition :
    (Scope, ParametersHolder) -> UnpairedLoginViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UnpairedLoginViewModel {
        // If any collaborator is missing from the scope, scope.get throws, so the view model is
        // never created with only part of its dependencies.
        return UnpairedLoginViewModel(
            app = scope.get(
                toKClass(
                    scope = scope,
                    scopeName = "\$this\$viewModel",
                    parametersHolder = parameters,
                    paramName = "it",
                    clazz = Application::class.java
                )
            ),
            userRepository = scope.get(),
            signUpSetEnteredPhoneNumber = scope.get(),
            pairingRepository = scope.get(),
            isServerStatusUp = scope.get(),
            sandboxRepository = scope.get(),
            maintenanceHandler = scope.get(),
            timeSynchronizer = scope.get(),
            crashUtils = scope.get(),
            navigationDelegate = scope.get(),
            keyInvalidatedHandler = scope.get(),
            appConfigHolder = scope.get()
        )
    }
}
