/*
 * Builds a PhoneNumberInputViewModel by resolving all ten constructor dependencies from the given
 * Koin scope, each looked up by its parameter type, and ignores the parameters holder;
 * PhoneNumberInputModule uses an instance as its view model definition.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.shortenedsignup.phonenumberinput.viewmodel.PhoneNumberInputViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PhoneNumberInputViewModelDefinition : Function2<Scope, ParametersHolder, PhoneNumberInputViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PhoneNumberInputViewModel {
        // If any of these types is not registered in this scope or its parents, get throws here
        // when the view model is first requested.
        return PhoneNumberInputViewModel(
            app = scope.get(),
            navigationDelegate = scope.get(),
            phoneNumberRepository = scope.get(),
            signUpRepository = scope.get(),
            userRepository = scope.get(),
            unpairHandler = scope.get(),
            getAcceptedPromoCodeFlagUseCase = scope.get(),
            phoneNumberHelper = scope.get(),
            promoCodeBottomSheetComponentModel = scope.get(),
            contentRepository = scope.get(),
        )
    }
}
