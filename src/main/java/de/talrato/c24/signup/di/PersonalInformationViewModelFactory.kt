/*
 * Constructs PersonalInformationViewModel by pulling all fourteen collaborators from the Koin
 * scope, each chosen by the declared type of its constructor parameter. Named arguments tie each
 * value to its parameter name, so reordering the constructor needs no change here. A new parameter
 * without a default value must be added here, with a matching binding in scope.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.personalinformation.viewmodel.PersonalInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PersonalInformationViewModelFactory : Function2<Scope, ParametersHolder, PersonalInformationViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): PersonalInformationViewModel =
        PersonalInformationViewModel(
            app = scope.get(),
            promoCodeRepository = scope.get(),
            pdfRepository = scope.get(),
            shouldShowJointAccountBannerUseCase = scope.get(),
            promoCodeBottomSheetComponentModel = scope.get(),
            pdfNavigationHandler = scope.get(),
            userRepository = scope.get(),
            navigationDelegate = scope.get(),
            leadNavigationHelper = scope.get(),
            identRepository = scope.get(),
            addressRepository = scope.get(),
            schedulerProvider = scope.get(),
            signupRepository = scope.get(),
            getCountryListUseCase = scope.get(),
        )
}
