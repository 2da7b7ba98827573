package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.signup.phonenumber.viewmodel.SignUpPhoneNumberViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PhoneNumberViewModelFactory : Function2<Scope, ParametersHolder, SignUpPhoneNumberViewModel> {
    /**
     * Registered as a factory, so every request builds a fresh view model.
     * promoCodeBottomSheetViewModel keeps whatever lifetime its own definition gives it.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): SignUpPhoneNumberViewModel =
        SignUpPhoneNumberViewModel(
            app = scope.get(),
            contentRepository = scope.get(),
            phoneNumberStore = scope.get(),
            promoCodeBottomSheetViewModel = scope.get(),
            signUpRepository = scope.get(),
            promoCodeValidationUseCase = scope.get(),
            hasJointAccountUseCase = scope.get(),
            pdfDocumentLoader = scope.get(),
            navigationDelegate = scope.get(),
            phoneNumberValidator = scope.get(),
        )
}
