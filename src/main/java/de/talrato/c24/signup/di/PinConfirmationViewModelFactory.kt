/*
 * Creates a new PinConfirmationViewModel on each call, resolving all fifteen constructor
 * dependencies from the Koin scope it receives; PinConfirmationViewModelModule hands an instance
 * of this class to Koin as its definition's factory.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.signup.pinConfirmation.viewmodel.PinConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PinConfirmationViewModelFactory : (Scope, ParametersHolder) -> PinConfirmationViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): PinConfirmationViewModel {
        // Each get() takes its type from the parameter it fills; any type not reachable from this
        // scope makes Koin throw when the view model is requested, not when the module loads.
        return PinConfirmationViewModel(
            signupRepository = scope.get(),
            unpairHandler = scope.get(),
            getAcceptedPromoCodeFlagUseCase = scope.get(),
            promoCodeBottomSheetComponentModel = scope.get(),
            notificationRepository = scope.get(),
            biometricManager = scope.get(),
            getUserDataUseCase = scope.get(),
            refreshUserDataUseCase = scope.get(),
            textProvider = scope.get(),
            app = scope.get(),
            vibrator = scope.get(),
            pinValidator = scope.get(),
            shouldShowJointAccountBannerUseCase = scope.get(),
            pdfNavigationHandler = scope.get(),
            navigationDelegate = scope.get(),
        )
    }
}
