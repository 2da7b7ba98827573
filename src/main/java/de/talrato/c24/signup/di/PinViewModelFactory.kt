package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.signup.pin.viewmodel.SignUpPinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the sign-up PIN view model; the parameters holder is never read and every argument comes
 * from the scope, typed by its constructor parameter.
 */
class PinViewModelFactory : Function2<Scope, ParametersHolder, SignUpPinViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SignUpPinViewModel =
        SignUpPinViewModel(
            getAcceptedPromoCodeFlagUseCase = scope.get(),
            textProvider = scope.get(),
            app = scope.get(),
            vibrator = scope.get(),
            pinValidator = scope.get(),
            shouldShowJointAccountBannerUseCase = scope.get(),
            promoCodeBottomSheetComponentModel = scope.get(),
            pdfNavigationHandler = scope.get(),
            navigationDelegate = scope.get(),
        )
}
