/*
 * Builds SignUpPhoneNumberViewModel for phoneNumberModule, resolving all ten dependencies from the
 * Koin scope by the type of each constructor parameter. phoneNumberModule registers it as a
 * factory, so each resolution calls invoke again and returns a new view model. Which dependencies
 * are shared depends on how each one is registered.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.signup.phonenumber.viewmodel.SignUpPhoneNumberViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PhoneNumberViewModelFactory : Function2<Scope, ParametersHolder, SignUpPhoneNumberViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): SignUpPhoneNumberViewModel =
        SignUpPhoneNumberViewModel(
            app = scope.get(),
            contentRepository = scope.get(),
            phoneNumberRepository = scope.get(),
            promoCodeBottomSheetComponentModel = scope.get(),
            signUpRepository = scope.get(),
            getAcceptedPromoCodeFlagUseCase = scope.get(),
            shouldShowJointAccountBannerUseCase = scope.get(),
            pdfNavigationHandler = scope.get(),
            navigationDelegate = scope.get(),
            phoneNumberHelper = scope.get(),
        )
}
