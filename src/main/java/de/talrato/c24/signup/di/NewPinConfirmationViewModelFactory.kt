package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.pairedaccountreset.newpinconfirmation.viewmodel.NewPinConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NewPinConfirmationViewModelFactory : Function2<Scope, ParametersHolder, NewPinConfirmationViewModel> {
    /**
     * The arguments are named, so reordering them is harmless. Each scope.get infers its type from
     * the parameter, and any unbound type throws when the view model is built.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): NewPinConfirmationViewModel =
        NewPinConfirmationViewModel(
            signUpVerificationUseCase = scope.get(),
            userRefreshUseCase = scope.get(),
            notificationStatusUseCase = scope.get(),
            signUpRepositoryHolder = scope.get(),
            biometricUseCase = scope.get(),
            observeUserUseCase = scope.get(),
            pluralStringResources = scope.get(),
            application = scope.get(),
            vibratorProvider = scope.get(),
            appNavigator = scope.get(),
            pinValidator = scope.get(),
        )
}
