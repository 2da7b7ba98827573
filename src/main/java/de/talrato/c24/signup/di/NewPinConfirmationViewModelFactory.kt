/*
 * Builds PairedAccountResetNewPinConfirmationViewModel for the factory registration in
 * NewPinConfirmationModule, so each request gets a new view model. Each of the eleven dependencies
 * is resolved from the Koin scope by the type of its constructor parameter. If any one has no
 * binding, the failure only shows up when this view model is created, not when the module is
 * loaded.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.pairedaccountreset.newpinconfirmation.viewmodel.PairedAccountResetNewPinConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NewPinConfirmationViewModelFactory : Function2<Scope, ParametersHolder, PairedAccountResetNewPinConfirmationViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): PairedAccountResetNewPinConfirmationViewModel =
        PairedAccountResetNewPinConfirmationViewModel(
            resetSignUpPinUseCase = scope.get(),
            refreshUserDataUseCase = scope.get(),
            sendNotificationTokenUseCase = scope.get(),
            persistAccountItemUseCase = scope.get(),
            setBiometricsFlagUseCase = scope.get(),
            getUserDataUseCase = scope.get(),
            textProvider = scope.get(),
            app = scope.get(),
            vibrator = scope.get(),
            navigationDelegate = scope.get(),
            pinValidator = scope.get(),
        )
}
