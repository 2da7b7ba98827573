/*
 * Creates ConfirmExternalIbanViewModel instances for the Koin factory declared in
 * ExternalIbanConfirmationModule.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.externalIbanConfirmation.viewmodel.ConfirmExternalIbanViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ExternalIbanConfirmationViewModelFactory : ((Scope, ParametersHolder) -> ConfirmExternalIbanViewModel) {

    override fun invoke(scope: Scope, params: ParametersHolder) : ConfirmExternalIbanViewModel {
        // The four arguments are resolved by type from the calling scope, so a missing navigation,
        // text or use-case definition fails at creation time.
        return ConfirmExternalIbanViewModel(
            application = scope.get(),
            navigationDelegate = scope.get(),
            textProvider = scope.get(),
            confirmExternalIbanUseCase = scope.get(),
        )
    }
}
